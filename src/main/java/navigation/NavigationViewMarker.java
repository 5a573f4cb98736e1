package navigation;

import j2.i;

/**
 * Declares no members of its own; it only extends i.
 */
public interface NavigationViewMarker extends i {
}
