package navigation;

import j2.h_2;

/**
 * Declares no members of its own; it only extends h_2.
 */
public interface NavigationItemMarker extends h_2 {
}
