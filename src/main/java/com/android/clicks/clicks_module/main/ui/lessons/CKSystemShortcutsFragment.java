/*
 * Lesson screen for system shortcuts, with two buttons and a hardware-key listener. A click on the
 * first handled id opens the next destination with lesson_name set to system_shortcuts, and a
 * click on the second increments the attempt counter shared through the activity's
 * ViewModelProvider and pops back to a fixed destination.
 */
package com.android.clicks.clicks_module.main.ui.lessons;

import kotlin.Lazy;
import kotlin.LazyKt;
import utils.ClickUtils;
import nav.NavUtils;
import androidx.navigation.NavController;
import app.device2.AttemptCounterViewModel;
import app.base.BaseFragment;
import clicks.lessons.ui.FragmentKeyListener;
import databinding.SystemShortcutsBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public final class CKSystemShortcutsFragment extends BaseFragment<SystemShortcutsBinding> implements View.OnClickListener {
    /**
     * Resolved lazily because requireActivity() only works once the fragment is attached.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(AttemptCounterViewModel.class));
    public CKSystemShortcutsFragment() {
        super(SystemShortcutsBinding::inflate);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().rootLayout.setFocusableInTouchMode(true);
        getBinding().rootLayout.requestFocus();
        // Focus is requested on each resume so the root layout's key listener gets key events;
        // this screen passes 5 to FragmentKeyListener.
        getBinding().rootLayout.setOnKeyListener(new FragmentKeyListener(this, 5));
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

        Integer id = view != null ? view.getId() : null;
        if (id != null && id == 2131296884) {
            NavController navController = NavUtils.findNavController(this);
            Bundle bundle = new Bundle();
            // This value is not app_shortcuts, so CKLessonVideoFragment builds its fixed video set
            // for it.
            bundle.putString("lesson_name", "system_shortcuts");
            navController.navigate(2131296338, bundle);
        } else if (id != null && id == 2131296909) {
            ((AttemptCounterViewModel) viewModel.getValue()).increment();
            // The increment runs first so the counter is current when the kept destination shows
            // again; inclusive false removes only the entries above it.
            NavUtils.findNavController(this).popBackStack(2131296583, false);
        }
    }
}
