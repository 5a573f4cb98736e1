/*
 * Sizes CKGuideActivity's guide video once its MediaPlayer is prepared. It turns on looping,
 * compares the video's aspect ratio with the view's, and stretches the view along one axis so the
 * video covers it without distortion. When activity.videoView is null, the view size is read from
 * the VideoView inside binding.secondary instead.
 */
package app.clicks.settings;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.PairBinding;
import databinding.TripleBinding;

public final class GuideVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CKGuideActivity activity;

    public GuideVideoPreparedListener(CKGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        // Float division: a 1920 by 1080 video gives about 1.778.
        float videoRatio = (float) mp.getVideoWidth() / mp.getVideoHeight();
        View view = activity.videoView;
        if (view == null) {
            PairBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = (VideoView) ((TripleBinding) binding.secondary).tertiary;
        }
        int width = view.getWidth();
        View view2 = activity.videoView;
        int height;
        if (view2 != null) {
            height = view2.getHeight();
        } else {
            PairBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            height = ((VideoView) ((TripleBinding) binding2.secondary).tertiary).getHeight();
        }
        // scale the view so the video fills it without distortion
        float scale = videoRatio / ((float) width / height);
        // Example: that 1.778 video in a 1080 by 1920 view (ratio 0.5625) gives a scale of about
        // 3.16, so the width is stretched 3.16 times. A 0.5625 video in a 1.778 view gives about
        // 0.316, so the height is stretched by 1/0.316, again about 3.16.
        if (scale >= 1.0F) {
            View scaledView = activity.videoView;
            if (scaledView != null) {
                scaledView.setScaleX(scale);
                return;
            }
        } else {
            View scaledView = activity.videoView;
            if (scaledView != null) {
                scaledView.setScaleY(1.0F / scale);
            }
        }
    }
}
