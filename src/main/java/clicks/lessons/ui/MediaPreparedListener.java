/*
 * Forwards a media player's prepared callback to the video fragment chosen by kind, passing both
 * the stored player and the one reported as prepared. Kind 0 goes to the lesson video item screen
 * and any other value to the tutorial video screen. The stored fragment must match that type, or
 * the cast fails.
 */
package clicks.lessons.ui;

import app.base.BaseFragment;

import android.media.MediaPlayer;

import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoItemFragment;
import com.android.clicks.clicks_module.main.ui.tutorial.CKTutorialVideoFragment;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final BaseFragment fragment;
    public final MediaPlayer player;

    public MediaPreparedListener(BaseFragment fragment, MediaPlayer player, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                CKLessonVideoItemFragment.onVideoPrepared((CKLessonVideoItemFragment) this.fragment, this.player, mediaPlayer);
                break;
            default:
                CKTutorialVideoFragment.onVideoPrepared((CKTutorialVideoFragment) this.fragment, this.player, mediaPlayer);
                break;
        }
    }
}
