/*
 * Shows a tutorial screen with an optional title, tip text and a looping video drawn on a
 * TextureView. After the view is created, title and tips are set for positive resource ids, and a
 * positive videoResId registers the fragment as the texture's listener. When a surface becomes
 * available, the fragment observes FirmwareViewModel.sharedState, builds a MediaPlayer on that
 * surface and loads the video that ResourceResolver picks from videoResId and the current model
 * name. onPause and onResume pause and restart that player. Destroying the surface drops the
 * observer and releases the player and surface, so the next surface starts over.
 */
package com.android.clicks.clicks_module.main.ui.tutorial;

import kotlin.Unit;

import app.base.BaseFragment;

import app.di.ObserverAdapter;
import app.di.SingleEventLiveData;

import databinding.TutorialVideoBinding;

import app.model.ClickSettings;

import resolver.ResourceResolver;

import clicks.lessons.ui.MediaPreparedListener;

import tutorial.TutorialCompanion;
import app.focus.TutorialLayouts;

import app.device2.FirmwareViewModel;

import callbacks.FragmentCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Keep;

import java.io.IOException;

@Keep
public final class CKTutorialVideoFragment extends BaseFragment implements TextureView.SurfaceTextureListener {
    public static final TutorialCompanion Companion = new TutorialCompanion();
    /**
     * Null until a surface is available and again after it is destroyed, and every use checks for
     * null.
     */
    private MediaPlayer mediaPlayer;
    private Surface surface;
    /**
     * Resource ids set by the caller; a value of zero or less means that part is not shown, and
     * for videoResId it means no player is ever created.
     */
    public int tipsResId;
    public int titleResId;
    public int videoResId;

    public CKTutorialVideoFragment() {
        super(TutorialLayouts.tutorialVideoLayout);
    }

    /**
     * Center-crops the video: the matrix stretches the axis whose view/video ratio is smaller so
     * that both axes end up using the larger ratio, then shifts by half the overflow to center it.
     * For a 1080x1920 view and a 1920x1080 video, scaleX is 0.5625 and scaleY is 1.778, so x is
     * scaled by 3.16 to about 3413 px and moved by (1080 - 3413) / 2, about -1167, while y is
     * neither scaled nor moved.
     */
    private final void adjustVideoScaling(int videoWidth, int videoHeight) {
        TextureView textureView = ((TutorialVideoBinding) getBinding()).textureView;
        int width = textureView.getWidth();
        int height = ((TutorialVideoBinding) getBinding()).textureView.getHeight();
        float viewW = width;
        float videoW = videoWidth;
        float scaleX = viewW / videoW;
        float viewH = height;
        float videoH = videoHeight;
        float scaleY = viewH / videoH;
        Matrix matrix = new Matrix();
        if (scaleX > scaleY) {
            matrix.setScale(1.0f, scaleX / scaleY);
        } else {
            matrix.setScale(scaleY / scaleX, 1.0f);
        }
        float max = Math.max(scaleX, scaleY);
        matrix.postTranslate((viewW - (videoW * max)) / 2, (viewH - (videoH * max)) / 2);
        ((TutorialVideoBinding) getBinding()).textureView.setTransform(matrix);
    }

    /**
     * Ignores the settings value and reloads the video for the current state; it returns Unit so
     * it can serve as a Kotlin function result.
     */
    public static Unit switchVideoCallback(CKTutorialVideoFragment fragment, ClickSettings clickSettings) {
        fragment.switchVideo();
        return Unit.INSTANCE;
    }

    /**
     * Sets looping and the center-crop scaling from mediaPlayer2's video size, and starts
     * mediaPlayer only when the fragment is resumed; otherwise the start comes from onResume.
     */
    public static void onVideoPrepared(CKTutorialVideoFragment fragment, MediaPlayer mediaPlayer, MediaPlayer mediaPlayer2) {
        mediaPlayer2.setLooping(true);
        fragment.adjustVideoScaling(mediaPlayer2.getVideoWidth(), mediaPlayer2.getVideoHeight());
        if (fragment.isResumed()) {
            mediaPlayer.start();
        }
    }

    /**
     * Without a positive videoResId the listener is never set, so no player exists and the pause
     * and resume hooks do nothing.
     */
    private final void initVideo() {
        if (this.videoResId <= 0) {
            return;
        }
        ((TutorialVideoBinding) getBinding()).textureView.setSurfaceTextureListener(this);
    }

    private final void switchVideo() {
        try {
            String variant;
            int resolve;
            SingleEventLiveData singleEventLiveData = FirmwareViewModel.sharedState;
            ClickSettings clickSettings = (ClickSettings) singleEventLiveData.getValue();
            if (clickSettings != null) {
                variant = clickSettings.getModelName();
            } else {
                variant = null;
            }
            // variant is null when no settings have been posted yet, and the resolver receives it
            // as null.
            resolve = ResourceResolver.INSTANCE.resolve(this.videoResId, variant);
            StringBuilder sb = new StringBuilder("android.resource://");
            Context context = getContext();
            StringBuilder append = sb.append(context != null ? context.getPackageName() : null).append('/');
            append.append(resolve);
            String uri = append.toString();
            if (mediaPlayer != null) {
                // reset returns a player that already loaded a video to the idle state, which
                // setDataSource requires; preparation then runs asynchronously and the prepared
                // listener set here runs once it completes.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(requireContext(), Uri.parse(uri));
                mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, mediaPlayer, 1));
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback paused in onPause, and starts a video that finished preparing while the
        // fragment was not resumed.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        SingleEventLiveData singleEventLiveData = FirmwareViewModel.sharedState;
        // Starts observing the shared settings, with this fragment as lifecycle owner, before the
        // player exists; the observers are removed again in onSurfaceTextureDestroyed.
        FragmentCallback callback = new FragmentCallback(5, this);
        singleEventLiveData.observe(this, new ObserverAdapter(callback, 4));
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        this.mediaPlayer = mediaPlayer;
        // Must come after the player is assigned, because switchVideo does nothing while
        // mediaPlayer is null.
        switchVideo();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
        // The player, its surface and the variant observer go with the surface they were made
        // for; the next available surface makes new ones.
        FirmwareViewModel.sharedState.removeObservers(this);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
            this.surface.release();
        }
        // Returning true tells the TextureView that the SurfaceTexture may be released, since
        // nothing here renders to it any more.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.titleResId > 0) {
            ((TutorialVideoBinding) getBinding()).titleText.setText(this.titleResId);
        }
        if (this.tipsResId > 0) {
            ((TutorialVideoBinding) getBinding()).tipsText.setText(this.tipsResId);
        }
        initVideo();
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
