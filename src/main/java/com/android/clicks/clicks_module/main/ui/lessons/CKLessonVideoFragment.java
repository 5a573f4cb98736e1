/*
 * Video lesson screen that builds three CKLessonVideoItemFragment pages from its lessonName
 * navigation argument and shows them in a ViewPager2. Each page gets a video resource id and a
 * title id through LessonVideoItemFactory.newInstance. For app_shortcuts the third page's title id
 * may be swapped through ResourceResolver.resourceOverrides, keyed by the value read from the
 * shared FirmwareViewModel settings; any other lessonName gets a fixed set of three pages.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import adapter.LessonPagerAdapter;
import databinding.LessonVideoBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import clicks.lessons.ui.FragmentKeyListener;
import clicks.lessons.ui.LessonVideoArgumentsProvider;
import clicks.lessons.ui.LessonVideoFragmentArgs;
import clicks.lessons.ui.LessonVideoItemFactory;
import resolver.ResourceResolver;
import app.model.ClickSettings;
import app.base.BaseFragment;
import app.device2.AttemptCounterViewModel;
import app.device2.FirmwareViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Map;

public final class CKLessonVideoFragment extends BaseFragment<LessonVideoBinding> {
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AttemptCounterViewModel.class));
    /**
     * Arguments are read from the fragment's arguments bundle through NavArgsLazy on first
     * getValue(), so they are only read once onViewCreated runs.
     */
    public final NavArgsLazy lessonArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LessonVideoFragmentArgs.class), new LessonVideoArgumentsProvider(this));
    public CKLessonVideoFragment() {
        super(LessonVideoBinding::inflate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> listVideoFragment;
        // Only the exact string app_shortcuts picks this set; any other value, system_shortcuts
        // included, takes the else branch.
        if (((LessonVideoFragmentArgs) lessonArgs.getValue()).lessonName.equals("app_shortcuts")) {
            ClickSettings settings = FirmwareViewModel.sharedState.getValue();
            // Null settings leave language null, which keeps the default third title.
            String language = settings != null ? settings.getModelName() : null;
            CKLessonVideoItemFragment firstVideo = LessonVideoItemFactory.newInstance(2131886089, 2131951757);
            CKLessonVideoItemFragment secondVideo = LessonVideoItemFactory.newInstance(2131886093, 2131951758);
            // The third title may be replaced for some device variants
            int thirdTitleResId = 2131951759;
            // Blank values and the CA-1100 value also keep the default; for any other value the
            // title changes only if the overrides map has an entry for that value and that entry
            // has a replacement for the default title id.
            if (language != null && !StringsKt.isBlank(language) && !language.equals("CA-1100")) {
                Map<Integer, Integer> overrides = ResourceResolver.resourceOverrides.get(language);
                if (overrides != null) {
                    Integer override = overrides.get(2131951759);
                    if (override != null) {
                        thirdTitleResId = override;
                    }
                }
            }
            listVideoFragment = CollectionsKt.arrayListOf(new Fragment[]{firstVideo, secondVideo, LessonVideoItemFactory.newInstance(2131886091, thirdTitleResId)});
        } else {
            listVideoFragment = CollectionsKt.arrayListOf(new Fragment[]{LessonVideoItemFactory.newInstance(2131886087, 2131951760), LessonVideoItemFactory.newInstance(2131886095, 2131951761), LessonVideoItemFactory.newInstance(2131886097, 2131951762)});
        }

        ViewPager2 pager = getBinding().viewPager;
        LessonPagerAdapter adapter = new LessonPagerAdapter(this, listVideoFragment);
        pager.setAdapter(adapter);
        // With three pages and a limit of 3, every page is within the limit of the current one, so
        // no page is dropped while swiping.
        pager.setOffscreenPageLimit(3);
        // Passing false jumps to the first page without a scroll animation.
        pager.setCurrentItem(0, false);

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Unlike the other lesson screens, the key listener is set once on the fragment's root
        // view here instead of on each resume.
        view.setOnKeyListener(new FragmentKeyListener(this, 2));
    }
}
