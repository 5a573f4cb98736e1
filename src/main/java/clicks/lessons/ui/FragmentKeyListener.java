/*
 * Handles key presses for six lesson screens, choosing the behaviour by kind and casting the
 * stored fragment to the matching screen type. Most branches react to the space key: opening the
 * lesson video with a lesson name in the arguments, stepping through video pages, or moving
 * through typing steps. Finishing a lesson bumps an attempt counter and pops back to the lessons
 * screen. The typing-detail branch reads and writes the fragment's cursor, target text and step
 * index. Every branch returns false, so the event is never consumed here and normal key handling
 * still runs.
 */
package clicks.lessons.ui;

import app.base.BaseFragment;

import app.device2.AttemptCounterViewModel;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.clicks.clicks_module.R;
import com.android.clicks.clicks_module.main.ui.lessons.CKAppShortcutsFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKLessonMainFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKMasterTypingDetailFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKMasterTypingFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKSystemShortcutsFragment;

import androidx.navigation.NavController;

import nav.NavUtils;

public final class FragmentKeyListener implements View.OnKeyListener {
    // Selects which fragment type this listener handles.
    public final int kind;
    /**
     * Must match kind: 0 app shortcuts, 1 lesson main, 2 lesson video, 3 typing detail, 4 master
     * typing, and anything else system shortcuts. A mismatch throws ClassCastException when that
     * branch casts it.
     */
    public final BaseFragment fragment;

    public FragmentKeyListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (this.kind) {
            case 0:
                // Acts on key release only, so a held space, which repeats ACTION_DOWN, navigates
                // once.
                if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE && event.getAction() == KeyEvent.ACTION_UP) {
                    CKAppShortcutsFragment fragment = (CKAppShortcutsFragment) this.fragment;
                    NavController navController = NavUtils.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // LessonVideoFragmentArgs.fromBundle expects this key and rejects a missing or
                    // null value.
                    bundle.putString("lesson_name", "app_shortcuts");
                    navController.navigate(R.id.action_appShortcuts_to_lessonVideo, bundle);
                }
                return false;
            case 1:
                if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
                    CKLessonMainFragment fragment = (CKLessonMainFragment) this.fragment;
                    int action = event.getAction();
                    // The press arms isInitialized and the release navigates only when it is
                    // armed, so a space release with no press seen by this listener does nothing.
                    // The flag is cleared before navigating so one press gives one navigation.
                    if (action != KeyEvent.ACTION_DOWN) {
                        if (action == KeyEvent.ACTION_UP && fragment.isInitialized) {
                            fragment.isInitialized = false;
                            fragment.navigateToLesson();
                        }
                    } else {
                        fragment.isInitialized = true;
                    }
                }
                return false;
            case 2:
                if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE && event.getAction() == KeyEvent.ACTION_UP) {
                    CKLessonVideoFragment fragment = (CKLessonVideoFragment) this.fragment;
                    int currentItem = fragment.getBinding().viewPager.getCurrentItem();
                    RecyclerView.Adapter adapter = fragment.getBinding().viewPager.getAdapter();
                    // With no adapter lastIndex is -1, so neither branch matches and the key is
                    // ignored. With 3 pages lastIndex is 2: pages 0 and 1 advance by one, and on
                    // page 2 the lesson finishes.
                    int lastIndex = ((adapter != null ? adapter.getItemCount() : 0) - 1);
                    if (currentItem < lastIndex) {
                        fragment.getBinding().viewPager.setCurrentItem(fragment.getBinding().viewPager.getCurrentItem() + 1);
                    } else if (currentItem == lastIndex) {
                        ((AttemptCounterViewModel) fragment.viewModel.getValue()).increment();
                        // Passing false keeps lessonsFragment itself on the back stack and removes
                        // only what sits above it.
                        NavUtils.findNavController(fragment).popBackStack(R.id.lessonsFragment, false);
                    }
                }
                return false;
            case 3: {
                // Enter is not filtered by action here. Enter down makes the feedback visible,
                // so the GONE check makes the matching Enter up do nothing. Space acts on down only.
                CKMasterTypingDetailFragment fragment = (CKMasterTypingDetailFragment) this.fragment;
                // Nothing happens until the cursor has passed the whole target text.
                if (fragment.cursorPosition >= fragment.targetText.length()) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && fragment.getBinding().feedbackLayout.getVisibility() == View.GONE) {
                        fragment.getBinding().feedbackLayout.setVisibility(View.VISIBLE);
                        fragment.getBinding().actionButton.setVisibility(View.VISIBLE);
                        fragment.getBinding().titleText.setText(fragment.getString(R.string.detail_screen_congrates_text));
                        // stepIndex 0, 1 and 2 pick the button label and detail text; any other
                        // value leaves only the congratulation title set above.
                        int stepIndex = fragment.stepIndex;
                        if (stepIndex != 0) {
                            if (stepIndex != 1) {
                                if (stepIndex == 2) {
                                    fragment.getBinding().actionButton.setText(fragment.getString(R.string.finish_lesson));
                                    fragment.getBinding().detailText.setText(fragment.getString(R.string.detail_screen_45_words_detail));
                                    fragment.getBinding().titleText.setText(fragment.getString(R.string.detail_screen_congratulations));
                                }
                            } else {
                                fragment.getBinding().actionButton.setText(fragment.getString(R.string.next_step_two));
                                fragment.getBinding().detailText.setText(fragment.getString(R.string.detail_screen_30_words_detail));
                            }
                        } else {
                            fragment.getBinding().actionButton.setText(fragment.getString(R.string.next_step_one));
                            fragment.getBinding().detailText.setText(fragment.getString(R.string.detail_screen_15_words_detail));
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE && event.getAction() == KeyEvent.ACTION_DOWN && fragment.getBinding().feedbackLayout.getVisibility() == View.VISIBLE) {
                        int stepIndex = fragment.stepIndex;
                        // Steps 0 and 1 move to the next step and restart the sentence, so
                        // stepIndex 1 becomes 2 on this press. At step 2 the attempt is counted
                        // and the screen returns to the lessons list.
                        if (stepIndex < 2) {
                            fragment.stepIndex = stepIndex + 1;
                            fragment.resetSentence();
                        } else {
                            ((AttemptCounterViewModel) fragment.viewModel.getValue()).increment();
                            NavUtils.findNavController(fragment).popBackStack(R.id.lessonsFragment, false);
                        }
                    }
                }
                return false;
            }
            case 4:
                if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE && event.getAction() == KeyEvent.ACTION_UP) {
                    // No arguments are passed, unlike the two shortcut branches.
                    NavUtils.findNavController((CKMasterTypingFragment) this.fragment).navigate(R.id.action_masterTyping_to_masterTypingDetail, null);
                }
                return false;
            // Any kind other than 0 to 4 lands here and is treated as the system-shortcuts screen.
            default:
                if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE && event.getAction() == KeyEvent.ACTION_UP) {
                    CKSystemShortcutsFragment fragment = (CKSystemShortcutsFragment) this.fragment;
                    NavController navController = NavUtils.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("lesson_name", "system_shortcuts");
                    navController.navigate(R.id.action_systemShortcuts_to_lessonVideo, bundle);
                }
                return false;
        }
    }
}
