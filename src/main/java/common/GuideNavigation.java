package common;

import android.content.Intent;
import android.widget.VideoView;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;
import com.android.clicks.companion.HomeActivity;

/**
 * The guide's ways out: proceed ends it at the home screen; dismiss stops its video before back
 * closes it.
 */
public final class GuideNavigation {

    public static void proceed(CKGuideActivity activity) {
        dismiss(activity);
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    public static void dismiss(CKGuideActivity activity) {
        VideoView videoView = activity.videoView;
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
