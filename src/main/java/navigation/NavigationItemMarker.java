package navigation;

/**
 * Declares no members of its own; it only extends OnItemSelectedListener.
 */
public interface NavigationItemMarker extends com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
}
