/*
 * Robolectric tests that drive the lesson activity's navigation graph the way its on-screen keys
 * and a hardware keyboard do. The helpers find the nav host and idle before reading the current
 * destination fragment. They click that fragment's left or right key, dispatch key events to views
 * and read the attempt counter held by the activity's view model. The counter decides which lesson
 * the next left key opens, so some tests set it to 2 before their first click to reach the typing
 * drill directly. The tests check destination ids, pager positions, screen texts and the count
 * kept after each lesson.
 */
package com.android.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.device2.AttemptCounterViewModel;

import com.android.clicks.clicks_module.R;
import com.android.clicks.clicks_module.main.ui.CKGuideActivity;
import com.android.clicks.clicks_module.main.ui.CKLessonActivity;
import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoItemFragment;
import com.android.clicks.clicks_module.main.ui.lessons.CKMasterTypingDetailFragment;

import common.VerticalImageSpan;

import databinding.LessonVideoBinding;
import databinding.MasterTypingDetailBinding;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The typing lessons, opened as the home screen opens them. */
public class LessonsTest extends AppTest {

    /**
     * The host is the fragment that the activity's layout places under nav_host_fragment.
     */
    private static NavHostFragment host(CKLessonActivity lessons) {
        return (NavHostFragment) lessons.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static NavController nav(CKLessonActivity lessons) {
        return host(lessons).getNavController();
    }

    /**
     * Idles first so a pending navigation has committed before the primary navigation fragment,
     * which is the current destination, is read.
     */
    private static Fragment current(CKLessonActivity lessons) {
        idle();
        return host(lessons).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Waits past the click guard first, then clicks the view with that id in the current
     * destination and idles so the navigation settles; the tests click several times in a row
     * through this path.
     */
    private static void click(CKLessonActivity lessons, int id) {
        waitPastClickGuard();
        current(lessons).requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Dispatches through the view so the event takes the path of a real key press, then idles.
     */
    private static void key(View view, int action, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(action, keyCode));
        idle();
    }

    /**
     * The count is read from the activity-scoped view model; a value never set counts as 0.
     */
    private static int count(CKLessonActivity lessons) {
        Integer count = new ViewModelProvider(lessons).get(AttemptCounterViewModel.class).count.getValue();
        return count != null ? count : 0;
    }

    @Test
    public void theHubLeadsThroughTheLessonsInTurnAndThenToTheGuide() {
        CKLessonActivity lessons = open(CKLessonActivity.class);
        View hub = current(lessons).requireView();
        // The hub hides the logo that the lessons screen shows.
        assertEquals(View.GONE, hub.findViewById(R.id.appLogo).getVisibility());
        // A full space press, down then up, leaves the hub for the app shortcuts destination.
        key(hub, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
        key(hub, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
        assertEquals(R.id.appShortcutsFragment, nav(lessons).getCurrentDestination().getId());
        // The right key there leads to the lessons screen, which shows the logo.
        click(lessons, R.id.rightKey);
        assertEquals(R.id.lessonsFragment, nav(lessons).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, current(lessons).requireView().findViewById(R.id.appLogo).getVisibility());

        // Each left key on the lessons screen opens the next lesson in turn: first system
        // shortcuts, then, after returning with the right key, the typing drill.
        click(lessons, R.id.leftKey);
        assertEquals(R.id.systemShortcutsFragment, nav(lessons).getCurrentDestination().getId());
        click(lessons, R.id.rightKey);
        click(lessons, R.id.leftKey);
        assertEquals(R.id.masterTypingFragment, nav(lessons).getCurrentDestination().getId());
        click(lessons, R.id.rightKey);
        // Leaving the third lesson brings the count to 3, and the lessons screen then shows the
        // full logo set and the all-done label on its left key.
        View done = current(lessons).requireView();
        assertEquals(3, count(lessons));
        assertEquals(View.VISIBLE, done.findViewById(R.id.appLogoSet).getVisibility());
        assertEquals(app.getString(R.string.lesson_all_done), ((TextView) done.findViewById(R.id.leftKey)).getText().toString());
        // With all lessons done, the left key starts the guide.
        click(lessons, R.id.leftKey);
        assertEquals(CKGuideActivity.class.getName(), shadowOf(lessons).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitOpensTheGuide() {
        CKLessonActivity lessons = open(CKLessonActivity.class);
        // On the first screen the right key exits straight to the guide.
        click(lessons, R.id.rightKey);
        assertEquals(CKGuideActivity.class.getName(), shadowOf(lessons).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortcutLessonsPlayTheirVideosAndCountWhenWatched() throws ReflectiveOperationException {
        CKLessonActivity lessons = open(CKLessonActivity.class);
        // A left key and then a space key-up on the hub open the video lesson named app_shortcuts,
        // which has three video pages.
        click(lessons, R.id.leftKey);
        key(current(lessons).requireView(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
        CKLessonVideoFragment videos = (CKLessonVideoFragment) current(lessons);
        assertEquals("app_shortcuts", videos.requireArguments().getString("lesson_name"));
        LessonVideoBinding pager = (LessonVideoBinding) videos.getBinding();
        assertEquals(3, pager.viewPager.getAdapter().getItemCount());

        // The first child fragment of the video lesson is the page at position 0.
        CKLessonVideoItemFragment page = (CKLessonVideoItemFragment) videos.getChildFragmentManager().getFragments().get(0);
        TextView title = page.requireView().findViewById(R.id.instructionText);
        Spanned spanned = (Spanned) title.getText();
        // The instruction text carries two vertically aligned image spans inside it.
        assertEquals(2, spanned.getSpans(0, spanned.length(), VerticalImageSpan.class).length);
        // The page's player goes with the surface it plays on.
        Uri video = Uri.parse("android.resource://com.android.clicks/" + page.videoResId);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        SurfaceTexture texture = new SurfaceTexture(0);
        page.onSurfaceTextureAvailable(texture, 320, 240);
        // The player is private, so reflection reads it before the surface is destroyed.
        java.lang.reflect.Field field = CKLessonVideoItemFragment.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(page);
        page.onSurfaceTextureDestroyed(texture);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // Each space key-up advances the pager by one; after the last page a third space ends the
        // lesson, returns to the lessons screen and raises the count from 0 to 1.
        key(videos.requireView(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
        assertEquals(1, pager.viewPager.getCurrentItem());
        key(videos.requireView(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
        key(videos.requireView(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
        assertEquals(R.id.lessonsFragment, nav(lessons).getCurrentDestination().getId());
        assertEquals(1, count(lessons));

        // With one lesson counted, two left-key clicks reach the next video lesson, named
        // system_shortcuts.
        click(lessons, R.id.leftKey);
        click(lessons, R.id.leftKey);
        assertEquals("system_shortcuts", current(lessons).requireArguments().getString("lesson_name"));
    }

    /**
     * Replaces the field's text with one character per call, so the drill sees each character as a
     * separate input.
     */
    private static void type(MasterTypingDetailBinding drill, String keys) {
        for (char c : keys.toCharArray()) {
            drill.inputText.setText(String.valueOf(c));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTypingCursorStandsOnTheNextLetterToType() {
        CKLessonActivity lessons = open(CKLessonActivity.class);
        // With the count preset to 2, the two left keys lead straight to the typing drill.
        new ViewModelProvider(lessons).get(AttemptCounterViewModel.class).count.setValue(2);
        click(lessons, R.id.leftKey);
        click(lessons, R.id.leftKey);
        MasterTypingDetailBinding drill = (MasterTypingDetailBinding) ((CKMasterTypingDetailFragment) current(lessons)).getBinding();
        // After h, e and l are taken, the next letter to type is the second l, at index 3 of the
        // sentence.
        type(drill, "hel");
        idle();
        // Drawing places the cursor drawable, as a frame does on a device.
        drill.inputText.draw(new Canvas(Bitmap.createBitmap(drill.inputText.getWidth(), drill.inputText.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] input = new int[2];
        drill.inputText.getLocationInWindow(input);
        int[] sentence = new int[2];
        drill.sentenceText.getLocationInWindow(sentence);
        // Window x of index 3 in the sentence: the view's x in the window, plus its left padding,
        // plus the layout's horizontal position of that offset.
        float secondL = sentence[0] + drill.sentenceText.getTotalPaddingLeft() + drill.sentenceText.getLayout().getPrimaryHorizontal(3);
        assertTrue(drill.inputText.isFocused());
        // The cursor drawable's left edge, in the same window coordinates, must lie within 2 px of
        // that letter.
        assertEquals(secondL, input[0] + drill.inputText.getTotalPaddingLeft() + drill.inputText.getTextCursorDrawable().getBounds().left, 2);
        // Once the whole sentence is typed, the field hides its cursor.
        type(drill, "lo there");
        assertFalse(drill.inputText.isCursorVisible());
    }

    @Test
    public void theTypingDrillTakesRightKeysOnlyAndCountsAfterTheThirdSentence() {
        CKLessonActivity lessons = open(CKLessonActivity.class);
        new ViewModelProvider(lessons).get(AttemptCounterViewModel.class).count.setValue(2);
        click(lessons, R.id.leftKey);
        click(lessons, R.id.leftKey);
        CKMasterTypingDetailFragment detail = (CKMasterTypingDetailFragment) current(lessons);
        MasterTypingDetailBinding drill = (MasterTypingDetailBinding) detail.getBinding();
        // The progress bar starts at 1 for the first of the three sentences typed below.
        assertEquals(1, drill.progressBar.getProgress());
        // x does not match the next letter e, so only h is shown as typed.
        type(drill, "hx");
        assertEquals("h", drill.typedText.getText().toString());
        type(drill, "ello there");
        // Enter after a complete sentence shows the feedback panel with the first next-step label.
        key(drill.inputText, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertEquals(View.VISIBLE, drill.feedbackLayout.getVisibility());
        assertEquals(app.getString(R.string.next_step_one), drill.actionButton.getText().toString());

        // Space closes the feedback and loads the second sentence, whose words start with
        // capitals.
        key(drill.inputText, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
        assertEquals(View.GONE, drill.feedbackLayout.getVisibility());
        assertEquals("Hello There", drill.sentenceText.getText().toString());
        type(drill, "Hel");
        assertEquals("Hel", drill.typedText.getText().toString());
        type(drill, "lo There");
        key(drill.inputText, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        key(drill.inputText, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
        // The third sentence ends in !, and Enter after it shows the finish label instead of a
        // next step.
        type(drill, "Hello There!");
        key(drill.inputText, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertEquals(app.getString(R.string.finish_lesson), drill.actionButton.getText().toString());
        // Space on the finish label returns to the lessons screen and raises the count from the
        // preset 2 to 3.
        key(drill.inputText, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
        assertEquals(R.id.lessonsFragment, nav(lessons).getCurrentDestination().getId());
        assertEquals(3, count(lessons));
    }
}
