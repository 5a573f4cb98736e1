/*
 * Lesson hub that turns the shared attempt counter into progress. The count is capped at 3 and
 * then sets how many step checks are visible, the continue button's text, whether the exit button
 * shows and which destination continue opens. onViewCreated observes the count and also applies
 * its current value straight away, so the views are set before the first observer call.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import common.LessonNavigator;
import databinding.LessonMainBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import clicks.lessons.ui.FragmentKeyListener;
import nav.NavUtils;
import app.base.BaseFragment;
import utils.ClickUtils;
import app.device2.AttemptCounterViewModel;

public final class CKLessonMainFragment extends BaseFragment<LessonMainBinding> implements View.OnClickListener {
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AttemptCounterViewModel.class));
    public boolean isInitialized;
    public CKLessonMainFragment() {
        super(LessonMainBinding::inflate);

    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().rootLayout.setFocusableInTouchMode(true);
        getBinding().rootLayout.requestFocus();
        // Each lesson screen gives FragmentKeyListener its own integer; this one passes 1.
        getBinding().rootLayout.setOnKeyListener(new FragmentKeyListener(this, 1));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Refresh the step indicators whenever the lesson count changes
        ((AttemptCounterViewModel) viewModel.getValue()).count.observe(getViewLifecycleOwner(), count -> {
            // A zero count from the observer leaves the views as the direct call in onViewCreated
            // set them.
            if (count == 0) return;
            // Counts above 3 are clamped, e.g. a count of 5 gives step 3, the same as a count of
            // 3.
            int step = Math.min(count, 3);

            updateStepVisibility(step);
        });


        getBinding().continueButton.setOnClickListener(this);
        getBinding().exitButton.setOnClickListener(this);

        Integer count = ((AttemptCounterViewModel) viewModel.getValue()).count.getValue();
        // Null becomes 0, which hides all three checks and keeps the exit button visible.
        updateStepVisibility(count != null ? count : 0);
    }

    /**
     * Shows one check per reached step: step 2 shows the first two checks and hides the third.
     * From step 3 upward the continue button gets the other text and the exit button is hidden;
     * any step below 3, including 0 or a negative number, gets the first text and a visible exit
     * button.
     */
    public void updateStepVisibility(int step) {
        getBinding().stepOneCheck.setVisibility(step >= 1 ? View.VISIBLE : View.GONE);
        getBinding().stepTwoCheck.setVisibility(step >= 2 ? View.VISIBLE : View.GONE);
        getBinding().stepThreeCheck.setVisibility(step >= 3 ? View.VISIBLE : View.GONE);

        if (step >= 3) {
            getBinding().continueButton.setText(getString(2131951730));
            getBinding().exitButton.setVisibility(View.GONE);
        } else {
            getBinding().continueButton.setText(getString(2131951729));
            getBinding().exitButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks repeated within a second
        if (ClickUtils.isFastClick(1000, view)) return;

        Integer id = view != null ? view.getId() : null;
        // The first id advances through the lessons and the second opens the guide.
        if (id != null && id == 2131296884) {
            navigateToLesson();
        } else if (id != null && id == 2131296909) {
            LessonNavigator.openGuide(getContext());
        }
    }

    public void navigateToLesson() {
        // A null count is treated as 0, which opens the first of the three lesson destinations.
        Integer count = ((AttemptCounterViewModel) viewModel.getValue()).count.getValue();
        int step = 0;
        if (count != null) {
            step = Math.min(count, 3);
        }

        switch (step) {
            case 0:
                NavUtils.findNavController(this).navigate(2131296326, null);
                break;
            case 1:
                NavUtils.findNavController(this).navigate(2131296328, null);
                break;
            case 2:
                NavUtils.findNavController(this).navigate(2131296327, null);
                break;
            // Covers step 3, which every count of 3 or more is clamped to, and also any negative
            // count; both open the guide, as the exit button does.
            default:
                LessonNavigator.openGuide(getContext());
                break;
        }
    }
}
