/*
 * Runs a guide screen that first plays a video chosen for the current model and holds a page pager
 * in reserve. onCreate builds a layout with two parts, shows the video part and hides the pager
 * part. It observes readyState from FirmwareStatusViewModel and the shared
 * FirmwareViewModel.sharedState. It also adds itself to UsbDeviceController's listeners and calls
 * register, and it records in MMKV that the guide has been shown. On the last page, both the next
 * button and the space key let the user move on only once readyState is TRUE. Connection changes
 * are passed to the guide view model's setAutoUpdate. The video position is saved in onPause and
 * restored in onResume, and the listener entry is removed in finish() and onDestroy().
 */
package com.android.clicks.clicks_module.main.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import base.BaseActivity;

import app.di.SingleEventLiveData;

import common.GuideNavigation;

import app.usb.ConnectionListener;
import app.usb.UsbDeviceController;

import databinding.GuidePagerBinding;
import databinding.PairBinding;
import databinding.TripleBinding;

import app.di.ObserverAdapter;

import guide.GuidePageAdapter;

import app.model.ClickSettings;

import kotlin.jvm.internal.Intrinsics;

import resolver.ResourceResolver;

import app.clicks.settings.GuideActivityCallback;
import app.clicks.settings.GuideClickListener;
import app.clicks.settings.GuideVideoPreparedListener;
import app.clicks.settings.GuideViewModelProvider;

import app.device2.FirmwareStatusViewModel;
import app.device2.FirmwareViewModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import storage.MmkvProvider;

public final class CKGuideActivity extends BaseActivity implements ConnectionListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Set in onCreate. Its primary is the pager part (GuidePagerBinding) and its secondary is the
     * video part (TripleBinding).
     */
    public PairBinding binding;
    /**
     * Copied from the binding in onCreate and null before that, which is why loadVideo, onPause
     * and onResume each check it.
     */
    public VideoView videoView;
    /**
     * Playback position in milliseconds, taken in onPause while the video plays. It starts at 0,
     * so a resume before any pause seeks to the start.
     */
    public int savedPosition;
    public final ArrayList callbacks;
    /**
     * The three Lazies come from GuideViewModelProvider with tags 0, 1 and 2. Their values are
     * cast to FirmwareStatusViewModel, FirmwareViewModel and GuidePageAdapter in turn.
     */
    public final Lazy lessonViewModelLazy = LazyKt.lazy(new GuideViewModelProvider(this, 0));
    public final Lazy guideViewModelLazy = LazyKt.lazy(new GuideViewModelProvider(this, 1));
    public final Lazy pageAdapterLazy = LazyKt.lazy(new GuideViewModelProvider(this, 2));

    public CKGuideActivity() {
        this.callbacks = new ArrayList<>();
    }

    public final GuidePageAdapter getPageAdapter() {
        return (GuidePageAdapter) pageAdapterLazy.getValue();
    }

    /**
     * Shows or hides the next button based on the current page. For example, with 3 pages
     * lastIndex is 2. Pages 0 and 1 make the button VISIBLE. Page 2 makes it VISIBLE only if
     * readyState is TRUE, and GONE otherwise. With no pages, lastIndex is -1, so neither branch
     * matches and the button is left as it was.
     */
    public final void updateNextButton() {
        PairBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = ((GuidePagerBinding) binding2.primary).viewPager.getCurrentItem();
        int lastIndex = getPageAdapter().getItemCount() - 1;
        if (currentItem < lastIndex) {
            PairBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((GuidePagerBinding) binding3.primary).nextButton.setVisibility(View.VISIBLE);
            return;
        }
        if (currentItem == lastIndex) {
            PairBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null readyState value is not equal to TRUE, so it counts as not ready.
            boolean ready = Intrinsics.areEqual(((FirmwareStatusViewModel) lessonViewModelLazy.getValue()).readyState.getValue(), Boolean.TRUE);
            ((GuidePagerBinding) binding4.primary).nextButton.setVisibility(!ready ? 8 : 0);
        }
    }

    public final void loadVideo() {
        ClickSettings settings = FirmwareViewModel.sharedState.getValue();
        // With no shared settings, a null model name is passed to the resolver.
        int resolve = ResourceResolver.resolve(2131886084, settings != null ? settings.getModelName() : null);
        StringBuilder sb = new StringBuilder("android.resource://");
        sb.append(getPackageName());
        sb.append("/");
        sb.append(resolve);
        if (videoView != null) {
            videoView.setVideoURI(Uri.parse(sb.toString()));
        }
        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            videoView2.start();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Removes the entry keyed by this activity from the controller's listeners. onDestroy does
        // the same, for the case where the activity is destroyed without finish().
        UsbDeviceController.getInstance().listeners.remove(this);
    }

    /** Also drops it when destroyed without finish(), as on rotation. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UsbDeviceController.getInstance().listeners.remove(this);
    }

    @Override
    public final void onBackPressed() {
        // Calls GuideNavigation.dismiss before the default back handling runs.
        GuideNavigation.dismiss(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492892, null, false);
        // Starts with the pager container's ID. If that container is missing, control falls
        // through to the last throw with this value.
        int missingId = 2131296938;
        View container = ViewBindings.findChildViewById(inflate, 2131296938);
        // The labelled block lets a missing video layout skip the container's throw. The break at
        // the end of the pager branch jumps straight to the final throw, with missingId set to
        // 2131296949.
        outer:
        {
            if (container != null) {
                int containerMissingId = 2131296600;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(container, 2131296600);
                if (linearLayout != null) {
                    containerMissingId = 2131296916;
                    TextView textView = (TextView) ViewBindings.findChildViewById(container, 2131296916);
                    if (textView != null) {
                        containerMissingId = 2131296935;
                        View status0 = ViewBindings.findChildViewById(container, 2131296935);
                        if (status0 != null) {
                            containerMissingId = 2131296936;
                            View status1 = ViewBindings.findChildViewById(container, 2131296936);
                            if (status1 != null) {
                                containerMissingId = 2131296937;
                                View status2 = ViewBindings.findChildViewById(container, 2131296937);
                                if (status2 != null) {
                                    containerMissingId = 2131296951;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(container, 2131296951);
                                    if (viewPager2 != null) {
                                        GuidePagerBinding pagerBinding = new GuidePagerBinding((ConstraintLayout) container, linearLayout, textView, status0, status1, status2, viewPager2);
                                        missingId = 2131296949;
                                        View guideLayout = ViewBindings.findChildViewById(inflate, 2131296949);
                                        if (guideLayout != null) {
                                            int guideMissingId = 2131296556;
                                            // The image view is checked only to confirm it exists;
                                            // it is not stored in any binding.
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(guideLayout, 2131296556)) != null) {
                                                guideMissingId = 2131296884;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(guideLayout, 2131296884);
                                                if (textView2 != null) {
                                                    guideMissingId = 2131296909;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(guideLayout, 2131296909);
                                                    if (textView3 != null) {
                                                        guideMissingId = 2131296933;
                                                        VideoView videoView = (VideoView) ViewBindings.findChildViewById(guideLayout, 2131296933);
                                                        if (videoView != null) {
                                                            // The video binding keeps two text views as primary
                                                            // and secondary and the VideoView as tertiary. The
                                                            // click listeners and the videoView field below read
                                                            // these positions.
                                                            TripleBinding videoBinding = new TripleBinding((ConstraintLayout) guideLayout, textView2, textView3, videoView, 1);
                                                            this.binding = new PairBinding((ConstraintLayout) inflate, pagerBinding, videoBinding, 0);
                                                            setContentView((ConstraintLayout) inflate);
                                                            SingleEventLiveData readyState = ((FirmwareStatusViewModel) this.lessonViewModelLazy.getValue()).readyState;
                                                            // The readyState and sharedState observers use
                                                            // callback tags 1 and 0 and are bound to this
                                                            // activity's lifecycle.
                                                            readyState.observe(this, new ObserverAdapter(new GuideActivityCallback(this, 1), 5));
                                                            FirmwareViewModel.sharedState.observe(this, new ObserverAdapter(new GuideActivityCallback(this, 0), 5));
                                                            // The entry is keyed by this activity, which is the
                                                            // key finish() and onDestroy() remove.
                                                            UsbDeviceController.getInstance().listeners.put(this, this);
                                                            UsbDeviceController.getInstance().register(this);
                                                            // Writes the shown flag on every creation,
                                                            // recreation included.
                                                            MmkvProvider.mmkv.getValue().putBoolean("HAS_LAUNCH_GUIDE_V1_SHOW", true);
                                                            PairBinding binding3 = this.binding;
                                                            if (binding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TripleBinding) binding3.secondary).root.setVisibility(View.VISIBLE);
                                                            PairBinding binding4 = this.binding;
                                                            if (binding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((GuidePagerBinding) binding4.primary).root.setVisibility(View.GONE);
                                                            PairBinding binding5 = this.binding;
                                                            if (binding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            VideoView videoView2 = (VideoView) ((TripleBinding) binding5.secondary).tertiary;
                                                            // The field must be set before loadVideo runs,
                                                            // because loadVideo skips setting the URI and
                                                            // starting playback while it is null.
                                                            this.videoView = videoView2;
                                                            // Attached before the URI is set, so the listener is
                                                            // already in place when the video is prepared.
                                                            videoView2.setOnPreparedListener(new GuideVideoPreparedListener(this));
                                                            loadVideo();
                                                            PairBinding binding6 = this.binding;
                                                            if (binding6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) ((TripleBinding) binding6.secondary).secondary).setOnClickListener(new GuideClickListener(this, 0));
                                                            PairBinding binding7 = this.binding;
                                                            if (binding7 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) ((TripleBinding) binding7.secondary).primary).setOnClickListener(new GuideClickListener(this, 1));
                                                            PairBinding binding8 = this.binding;
                                                            if (binding8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((TextView) ((TripleBinding) binding8.secondary).secondary).setVisibility(View.GONE);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(guideLayout.getResources().getResourceName(guideMissingId)));
                                        }
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(container.getResources().getResourceName(containerMissingId)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // android.app.Activity
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 62 is the space bar: it moves the guide forward
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            PairBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, with 4 pages, lastIndex is 3. Space on page 1 moves to page 2. Space on
            // page 3 calls proceed only if readyState is TRUE.
            int currentItem = ((GuidePagerBinding) binding2.primary).viewPager.getCurrentItem();
            int lastIndex = getPageAdapter().getItemCount() - 1;
            if (currentItem < lastIndex) {
                PairBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = ((GuidePagerBinding) binding3.primary).viewPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                // The key counts as handled in every space case, even when nothing happens, so the
                // space key never reaches the default handling.
                return true;
            }
            if (currentItem == lastIndex && Intrinsics.areEqual(((FirmwareStatusViewModel) this.lessonViewModelLazy.getValue()).readyState.getValue(), Boolean.TRUE)) {
                GuideNavigation.proceed(this);
            }
            return true;
        }
        // Any key other than space goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The position is saved only while the video is playing. If it is not playing,
        // savedPosition keeps its earlier value.
        if (videoView != null && videoView.isPlaying()) {
            VideoView videoView2 = this.videoView;
            this.savedPosition = videoView2 != null ? videoView2.getCurrentPosition() : 0;
            VideoView videoView3 = this.videoView;
            if (videoView3 != null) {
                videoView3.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PairBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Playback resumes only while the video layout is visible, seeking to savedPosition
        // first.
        if (((TripleBinding) binding2.secondary).root.getVisibility() == View.VISIBLE) {
            if (videoView != null) {
                videoView.seekTo(this.savedPosition);
            }
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.start();
            }
        }
        // Registers again only when connectedState is exactly FALSE. A null, unknown state skips
        // this step.
        if (Intrinsics.areEqual(((FirmwareViewModel) this.guideViewModelLazy.getValue()).connectedState.getValue(), Boolean.FALSE)) {
            UsbDeviceController.getInstance().register(this);
        }
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        ((FirmwareViewModel) this.guideViewModelLazy.getValue()).setAutoUpdate(connected);
    }

}
