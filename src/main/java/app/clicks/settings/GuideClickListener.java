/*
 * Handles the two buttons of CKGuideActivity's video page, picked by mode. Both first stop and
 * suspend the activity's VideoView, which may be null, so playback ends on leaving the page. Mode
 * 0 then hands off to GuideNavigation.proceed. Any other mode swaps the video page for the slide
 * pager, adds the three pager indicators to activity.callbacks, and wires the ViewPager2 with the
 * activity's page adapter and a PageCallback. The pager path needs activity.binding to be set, or
 * it throws UninitializedPropertyAccessException.
 */
package app.clicks.settings;

import android.view.View;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import pager.PageCallback;
import common.GuideNavigation;
import databinding.GuidePagerBinding;
import databinding.PairBinding;
import databinding.TripleBinding;

public final class GuideClickListener implements View.OnClickListener {
    public final int mode;
    public final CKGuideActivity activity;

    public GuideClickListener(CKGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VideoView videoView = activity.videoView;
                if (videoView != null) {
                    // stopPlayback ends playback and suspend releases the underlying media player.
                    // videoView is read again before each call, and each read is null-checked.
                    videoView.stopPlayback();
                }
                VideoView videoView2 = activity.videoView;
                if (videoView2 != null) {
                    videoView2.suspend();
                }
                // Playback is stopped before navigating, so the video does not keep running while
                // the guide moves on.
                GuideNavigation.proceed(activity);
                break;
            }
            default: {
                VideoView videoView3 = activity.videoView;
                if (videoView3 != null) {
                    videoView3.stopPlayback();
                }
                VideoView videoView4 = activity.videoView;
                if (videoView4 != null) {
                    videoView4.suspend();
                }
                // switch from the video page to the slides
                PairBinding binding = activity.binding;
                if (binding != null) {
                    ((GuidePagerBinding) binding.primary).root.setVisibility(View.VISIBLE);
                    PairBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((TripleBinding) binding2.secondary).root.setVisibility(View.GONE);
                        // The indicators are appended in first, second, third order after whatever
                        // the list already holds.
                        ArrayList arrayList = activity.callbacks;
                        PairBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            arrayList.add(((GuidePagerBinding) binding3.primary).firstIndicator);
                            PairBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                arrayList.add(((GuidePagerBinding) binding4.primary).secondIndicator);
                                PairBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    arrayList.add(((GuidePagerBinding) binding5.primary).thirdIndicator);
                                    PairBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        ViewPager2 viewPager2 = ((GuidePagerBinding) binding6.primary).viewPager;
                                        // The adapter is set before setCurrentItem because
                                        // ViewPager2 ignores setCurrentItem while it has no
                                        // adapter or no items.
                                        viewPager2.setAdapter(activity.getPageAdapter());
                                        // A limit of 4 keeps up to four pages on each side of the
                                        // current one built, so swiping between nearby slides does
                                        // not recreate them.
                                        viewPager2.setOffscreenPageLimit(4);
                                        // false jumps to the first page without a scroll
                                        // animation.
                                        viewPager2.setCurrentItem(0, false);
                                        PageCallback pageCallback = new PageCallback(2, activity);
                                        // The page-change callback is attached only after the
                                        // pager is on page 0.
                                        viewPager2.registerOnPageChangeCallback(pageCallback);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
