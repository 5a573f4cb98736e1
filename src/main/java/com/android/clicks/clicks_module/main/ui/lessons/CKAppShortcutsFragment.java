/*
 * Lesson screen with two clickable buttons and a hardware-key listener on its root layout. A click
 * on the first handled id opens the next destination with a lesson_name argument, and a click on
 * the second increments the attempt counter and pops back to a fixed destination. The view model
 * comes from the activity's ViewModelProvider, so the other lesson fragments that ask for
 * AttemptCounterViewModel the same way get the same instance.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import databinding.AppShortcutsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import clicks.lessons.ui.FragmentKeyListener;
import nav.NavUtils;
import androidx.navigation.NavController;
import app.base.BaseFragment;
import utils.ClickUtils;
import app.device2.AttemptCounterViewModel;

public final class CKAppShortcutsFragment extends BaseFragment<AppShortcutsBinding> implements View.OnClickListener {
    /**
     * Created on first getValue() rather than at construction, because requireActivity() throws
     * until the fragment is attached.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AttemptCounterViewModel.class));

    public CKAppShortcutsFragment() {
        super(AppShortcutsBinding::inflate);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().rootLayout.setFocusableInTouchMode(true);
        // Focus is taken again on every resume so the root layout's key listener keeps getting key
        // events after returning from another screen.
        getBinding().rootLayout.requestFocus();
        getBinding().rootLayout.setOnKeyListener(new FragmentKeyListener(this, 0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getBinding().primaryButton.setOnClickListener(this);
        getBinding().secondaryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks repeated within a second
        if (ClickUtils.isFastClick(1000, view)) return;

        // A null view leaves id null, so neither branch runs.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == 2131296884) {
            NavController navController = NavUtils.findNavController(this);
            Bundle bundle = new Bundle();
            // CKLessonVideoFragment tests its lessonName argument against this exact string to
            // choose its video set.
            bundle.putString("lesson_name", "app_shortcuts");
            navController.navigate(2131296335, bundle);
        } else if (id != null && id == 2131296909) {
            ((AttemptCounterViewModel) viewModel.getValue()).increment();
            // The increment runs before popBackStack, so the counter is already updated when the
            // kept destination shows again; inclusive false keeps that destination and removes
            // only the entries above it.
            NavUtils.findNavController(this).popBackStack(2131296583, false);
        }
    }
}
