/*
 * Opens the guide screen from the given context; a null context does nothing, so callers need not
 * check first.
 */
package common;

import android.content.Context;
import android.content.Intent;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

/**
 * Leaves the lessons for the guide.
 */
public final class LessonNavigator {

    public static void openGuide(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, CKGuideActivity.class));
        }
    }
}
