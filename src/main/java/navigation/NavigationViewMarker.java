package navigation;

/**
 * Declares no members of its own; it only extends OnItemReselectedListener.
 */
public interface NavigationViewMarker extends com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener {
}
