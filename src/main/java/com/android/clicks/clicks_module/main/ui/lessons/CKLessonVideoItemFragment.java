/*
 * One page of the video lesson: a title whose key names are drawn as icons, and a looping video on
 * a TextureView. The MediaPlayer exists from onSurfaceTextureAvailable until
 * onSurfaceTextureDestroyed; in that span switchVideo reloads the source each time the shared
 * FirmwareViewModel settings change, MediaPreparedListener hands the prepared player to
 * onVideoPrepared, and onResume and onPause start and pause it. titleResId and videoResId are
 * public fields set from outside; a value of 0 or less skips the title or the video.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import nav.NavUtils;
import app.base.BaseFragment;
import app.model.ClickSettings;
import app.device2.FirmwareViewModel;
import common.VerticalImageSpan;
import clicks.lessons.ui.LessonVideoItemFactory;
import clicks.lessons.ui.MediaPreparedListener;
import resolver.ResourceResolver;
import databinding.LessonVideoItemBinding;
import androidx.core.content.ContextCompat;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

@Keep
public final class CKLessonVideoItemFragment extends BaseFragment<LessonVideoItemBinding> implements TextureView.SurfaceTextureListener {
    /**
     * Null until a surface is available and again after it is destroyed; every use checks for null
     * first.
     */
    private MediaPlayer mediaPlayer;
    private Surface surface;
    public static final LessonVideoItemFactory Companion = new LessonVideoItemFactory();
    public int titleResId;
    public int videoResId;


    public CKLessonVideoItemFragment() {
        super(LessonVideoItemBinding::inflate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initTitle();
        initVideo();
    }

    private void initTitle() {
        // A title id of 0 or less leaves the title view as inflated.
        if (titleResId <= 0) return;


        String rawText = getString(titleResId);
        SpannableString spannable = new SpannableString(rawText);

        // Replace key names in the title with their key icons
        buildSpannable(spannable, rawText, "Search", 2131165375);
        // Every keyword is searched in the same unchanged text; setting a span doesn't change the
        // characters, so the indices stay valid across calls.
        buildSpannable(spannable, rawText, "Alt", 2131165373);
        buildSpannable(spannable, rawText, "Tab", 2131165376);
        buildSpannable(spannable, rawText, "Enter", 2131165374);

        getBinding().titleText.setText(spannable);
    }

    @NonNull
    private SpannableString buildSpannable(@NonNull SpannableString spannable, String rawText, String keyword, int iconResId) {
        String wordToFind = keyword;
        String textToSearch = rawText;

        int startIndex = textToSearch.indexOf(wordToFind);
        while (startIndex >= 0) {
            int endIndex = startIndex + wordToFind.length();
            int heightPx = NavUtils.dpToPx(27);

            Drawable drawable = ContextCompat.getDrawable(requireContext(), iconResId);
            if (drawable != null) {
                drawable.setBounds(0, 0, heightPx, heightPx);
                VerticalImageSpan span = new VerticalImageSpan(drawable);
                // The span covers exactly the keyword's characters, so the icon is drawn in their
                // place.
                spannable.setSpan(span, startIndex, endIndex, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            startIndex = textToSearch.indexOf(wordToFind, startIndex + 1);
        }
        return spannable;
    }

    private void initVideo() {
        if (videoResId <= 0) return;

        // Nothing plays until the TextureView reports its surface through
        // onSurfaceTextureAvailable.
        getBinding().videoTexture.setSurfaceTextureListener(this);
    }

    /**
     * Center-crops the video to fill the view while keeping its aspect ratio. A TextureView
     * stretches content to the view, so the matrix stretches the other axis to compensate.
     * Example: view 1080x1920, video 1920x1080 gives widthRatio 0.5625 and heightRatio about
     * 1.778, so x is scaled by about 3.16 and y by 1. Then scale is 1.778, dx = (1080 - 3413) / 2
     * ≈ -1167 and dy = 0, which centres the 3413-pixel-wide picture.
     */
    private void adjustVideoScaling(int videoWidth, int videoHeight) {
        int viewWidth = getBinding().videoTexture.getWidth();
        int viewHeight = getBinding().videoTexture.getHeight();

        float widthRatio = (float) viewWidth / videoWidth;
        float heightRatio = (float) viewHeight / videoHeight;

        Matrix matrix = new Matrix();

        if (widthRatio > heightRatio) {
            matrix.setScale(1f, widthRatio / heightRatio);
        } else {
            matrix.setScale(heightRatio / widthRatio, 1f);
        }

        float scale = Math.max(widthRatio, heightRatio);
        float dx = (viewWidth - videoWidth * scale) / 2;
        float dy = (viewHeight - videoHeight * scale) / 2;

        matrix.postTranslate(dx, dy);

        getBinding().videoTexture.setTransform(matrix);
    }


    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // If the LiveData already holds a value, this may call switchVideo at once while
        // mediaPlayer is still null, and that call does nothing; the explicit call below starts
        // the first load. The observer is removed in onSurfaceTextureDestroyed, so each surface
        // adds only one.
        FirmwareViewModel.sharedState.observe(this, clickSettings -> {
            switchVideo();
        });

        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        MediaPlayer player = new MediaPlayer();
        player.setSurface(surface);
        mediaPlayer = player;

        switchVideo();
    }

    private void switchVideo() {
        try {
            ClickSettings settings = FirmwareViewModel.sharedState.getValue();
            String language = settings != null ? settings.getModelName() : null;
            // The video id is resolved for the current settings value; a null value is passed to
            // resolve as is.
            int resolvedResId = ResourceResolver.resolve(videoResId, language);

            // Builds an android.resource URI from the package name and the numeric raw resource
            // id.
            String path = "android.resource://" + (getContext() != null ? getContext().getPackageName() : null) + "/" + resolvedResId;
            if (mediaPlayer != null) {
                // reset puts the player back to idle, which setDataSource needs when a source was
                // loaded before, as happens when settings change.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(requireContext(), Uri.parse(path));


                mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, mediaPlayer, 0));

                // Preparation runs asynchronously; playback starts from onVideoPrepared through
                // the listener.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // An IOException from setDataSource leaves the method as an undeclared throw rather
            // than being swallowed.
            throw sneakyThrow(e);
        }
    }

    /**
     * preparedPlayer is the player that finished preparing and mediaPlayer the one the listener
     * was made with.
     */
    public static void onVideoPrepared(CKLessonVideoItemFragment fragment, MediaPlayer mediaPlayer, MediaPlayer preparedPlayer) {
        // Looping makes each page repeat its clip.
        preparedPlayer.setLooping(true);
        fragment.adjustVideoScaling(preparedPlayer.getVideoWidth(), preparedPlayer.getVideoHeight());
        // A page that finishes preparing while not resumed stays paused until onResume starts it.
        if (fragment.isResumed()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // The player, its surface and the settings observer go with the surface they were made
        // for; the next available surface makes new ones.
        FirmwareViewModel.sharedState.removeObservers(this);
        // Nulling the field after release makes onResume, onPause and switchVideo skip the player
        // until a new surface creates another.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            surface.release();
        }
        // Returning true tells the TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onPause() {
        // Paired with onResume, so the clip plays only while this fragment is resumed.
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
