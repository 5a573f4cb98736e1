/*
 * Intro screen for the typing drill, with two buttons and a hardware-key listener. A click on the
 * first handled id navigates forward, and a click on the second increments the activity-scoped
 * attempt counter and pops back to a fixed destination. It follows the same steps as the shortcut
 * lesson screens but sends no argument bundle.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import kotlin.Lazy;
import kotlin.LazyKt;
import utils.ClickUtils;
import nav.NavUtils;
import app.base.BaseFragment;
import clicks.lessons.ui.FragmentKeyListener;
import databinding.MasterTypingBinding;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import app.device2.AttemptCounterViewModel;

public final class CKMasterTypingFragment extends BaseFragment<MasterTypingBinding> implements View.OnClickListener {
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AttemptCounterViewModel.class));
    public CKMasterTypingFragment() {
        super(MasterTypingBinding::inflate);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().rootLayout.setFocusableInTouchMode(true);
        getBinding().rootLayout.requestFocus();
        // Focus is taken again on each resume so key events reach the root layout's listener; this
        // screen passes 4 to FragmentKeyListener.
        getBinding().rootLayout.setOnKeyListener(new FragmentKeyListener(this, 4));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getBinding().secondaryButton.setOnClickListener(this);
        getBinding().primaryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks repeated within a second
        if (ClickUtils.isFastClick(1000, view)) return;

        Integer id = view != null ? view.getId() : null;

        if (id != null && id == 2131296884) {
            // No arguments are passed, unlike the shortcut lessons, which send lesson_name.
            NavUtils.findNavController(this).navigate(2131296336, null);
        } else if (id != null && id == 2131296909) {
            ((AttemptCounterViewModel) viewModel.getValue()).increment();
            // The count rises before the pop, so the hub already sees the new value when it shows
            // again; inclusive false keeps that destination.
            NavUtils.findNavController(this).popBackStack(2131296583, false);
        }
    }
}
