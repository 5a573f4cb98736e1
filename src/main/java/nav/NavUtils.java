/*
 * Static helpers of the lesson screens: a fragment's NavController and dp values turned into
 * pixels.
 */
package nav;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation helpers of the lesson screens.
 */
public final class NavUtils {

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static int dpToPx(int dp) {
        // Scales by the system display density and rounds, so 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
