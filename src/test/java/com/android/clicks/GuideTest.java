/*
 * Robolectric tests for the launch screen, the first-run guide, its tutorial pages and the
 * USB-attach screen, built on the open, idle and idleUntil helpers of AppTest. Each test opens a
 * fresh activity and drives it with clicks, space-key events and text typed into fields. It idles
 * the main looper so posted work runs, then checks visibility, pager position, stored flags and
 * the next started activity. The first test needs its calls in this order: only opening the guide
 * between the two launches stores the flag that the second launch reads.
 */
package com.android.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.InputFormBinding;
import app.device2.FirmwareStatusViewModel;
import app.device2.FirmwareViewModel;
import app.focus.InputFormFragment;
import app.model.ClickSettings;

import com.android.clicks.clicks_module.R;
import com.android.clicks.clicks_module.main.ui.CKGuideActivity;
import com.android.clicks.clicks_module.main.ui.ClicksUsbActivity;
import com.android.clicks.clicks_module.main.ui.tutorial.CKTutorialVideoFragment;
import com.android.clicks.companion.HomeActivity;
import com.android.clicks.companion.LaunchActivity;
import com.tencent.mmkv.MMKV;

import databinding.GuidePagerBinding;
import databinding.PairBinding;
import databinding.TripleBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app's start and the first-run guide. */
public class GuideTest extends AppTest {

    /**
     * Opens a new LaunchActivity, waits until it is finishing and returns the intent it started;
     * because each call opens its own activity, two calls report two separate routing decisions.
     */
    private Intent launch() {
        Activity launch = open(LaunchActivity.class);
        idleUntil(launch::isFinishing);
        return shadowOf(launch).getNextStartedActivity();
    }

    @Test
    public void theFirstStartOpensTheGuideAndLaterOnesTheHomeScreen() {
        // With nothing stored yet, the launch routes to the guide.
        assertEquals(CKGuideActivity.class.getName(), launch().getComponent().getClassName());
        open(CKGuideActivity.class);
        // Opening the guide stores the flag; because the default here is false, a key that was
        // never written fails this check.
        assertTrue(MMKV.defaultMMKV().getBoolean("HAS_LAUNCH_GUIDE_V1_SHOW", false));
        // With the flag now true, a second launch routes to the home screen instead.
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    /**
     * Calls onKeyDown directly with a space key-down, the key the guide moves on with, and returns
     * whether the guide handled it.
     */
    private static boolean space(CKGuideActivity guide) {
        return guide.onKeyDown(KeyEvent.KEYCODE_SPACE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
    }

    /**
     * The binding exposes its parts as untyped fields, so the slides part is cast to its binding
     * type here.
     */
    private static GuidePagerBinding slides(CKGuideActivity guide) {
        return (GuidePagerBinding) guide.binding.primary;
    }

    @Test
    public void theIntroVideoFitsTheKeyboardAndContinueOpensTheSlides() {
        // The model name goes on the shared state before the guide opens, so the guide picks that
        // model's intro video when it builds its views.
        ClickSettings keyboard = new ClickSettings();
        keyboard.setModelName("CA-2100");
        FirmwareViewModel.sharedState.setValue(keyboard);
        CKGuideActivity guide = open(CKGuideActivity.class);
        TripleBinding video = (TripleBinding) guide.binding.secondary;
        assertEquals(View.VISIBLE, video.root.getVisibility());
        assertEquals(View.GONE, slides(guide).root.getVisibility());
        // The expected URI is the android.resource scheme with the package name and the raw
        // resource id of that model's video.
        assertEquals("android.resource://com.android.clicks/" + R.raw.guide_intro_ca2100,
                shadowOf((VideoView) video.tertiary).getVideoURIString());

        ((View) video.primary).performClick();
        idle();
        assertEquals(View.GONE, video.root.getVisibility());
        assertEquals(View.VISIBLE, slides(guide).root.getVisibility());
        assertEquals(4, slides(guide).viewPager.getAdapter().getItemCount());
        // One space moves the pager from page 0 to page 1, and the selected indicator moves with
        // it.
        space(guide);
        idle();
        assertEquals(1, slides(guide).viewPager.getCurrentItem());
        assertTrue(slides(guide).secondIndicator.isSelected());
        assertFalse(slides(guide).firstIndicator.isSelected());

        // Back on the slides finishes the activity rather than returning to the video.
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theLastSlideWaitsForTheKeyboardTestThenSpaceOpensTheHomeScreen() {
        CKGuideActivity guide = open(CKGuideActivity.class);
        ((View) ((TripleBinding) guide.binding.secondary).primary).performClick();
        idle();
        // Three spaces move the pager from page 0 to page 3; on each of those pages the next
        // button shows and the key is handled.
        for (int page = 1; page <= 3; page++) {
            assertEquals(View.VISIBLE, slides(guide).nextButton.getVisibility());
            assertTrue(space(guide));
            idle();
        }
        assertEquals(3, slides(guide).viewPager.getCurrentItem());
        // On the last page the next button hides, and space does nothing until the keyboard test
        // below is passed.
        assertEquals(View.GONE, slides(guide).nextButton.getVisibility());
        space(guide);
        assertFalse(guide.isFinishing());

        // The form is the input form fragment found among the guide's own fragments.
        InputFormFragment form = page(guide, InputFormFragment.class);
        InputFormBinding fields = form.getBinding();
        // Typing 4 into the first field does not send focus to the second, while typing 3 does.
        fields.field1.setText("4");
        assertTrue(fields.field1.hasFocus() || !fields.field2.hasFocus());
        fields.field1.setText("3");
        assertTrue(fields.field2.hasFocus());
        // J in the second field and ! in the third carry focus on to the fourth.
        fields.field2.setText("J");
        fields.field3.setText("!");
        assertTrue(fields.field4.hasFocus());
        // After idling, the status view model reports ready and the next button shows again.
        idle();
        assertEquals(Boolean.TRUE, new ViewModelProvider(guide).get(FirmwareStatusViewModel.class).readyState.getValue());
        assertEquals(View.VISIBLE, slides(guide).nextButton.getVisibility());

        // Given a letter followed by a two-char sequence, the fourth field keeps only that
        // sequence and then gives up focus.
        fields.field4.setText("a\uD83E\uDD70");
        assertEquals("\uD83E\uDD70", fields.field4.getText().toString());
        assertFalse(fields.field4.hasFocus());

        // With the test passed, space finishes the guide and starts the home screen.
        space(guide);
        assertTrue(guide.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Searches only the guide's own fragment manager and returns the first fragment of the given
     * type; when none is there, an AssertionError naming the type fails the test.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(CKGuideActivity guide, Class<T> type) {
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void tutorialPagesShowTheirTextsAndLoopTheirVideo() throws ReflectiveOperationException {
        CKGuideActivity guide = open(CKGuideActivity.class);
        ((View) ((TripleBinding) guide.binding.secondary).primary).performClick();
        idle();
        CKTutorialVideoFragment tutorial = page(guide, CKTutorialVideoFragment.class);
        View root = tutorial.requireView();
        // Title and tips are compared with the page's own string resource ids, so the check
        // follows whatever strings the page is given.
        assertEquals(app.getString(tutorial.titleResId), ((TextView) root.findViewById(R.id.tutorial_title)).getText().toString());
        assertEquals(app.getString(tutorial.tipsResId), ((TextView) root.findViewById(R.id.tutorial_tips)).getText().toString());

        // Registers a 1000 ms duration with no preparation delay for the page's video URI, so the
        // shadow player can open the source the page sets.
        Uri video = Uri.parse("android.resource://com.android.clicks/" + tutorial.videoResId);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        SurfaceTexture texture = new SurfaceTexture(0);
        // Calling the texture callback directly with a 320 by 240 surface is what starts the
        // page's player.
        tutorial.onSurfaceTextureAvailable(texture, 320, 240);
        idle();
        // The player is a private field named mediaPlayer and is read by reflection, so renaming
        // that field breaks this test.
        java.lang.reflect.Field field = CKTutorialVideoFragment.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(tutorial);
        assertNotNull(player);
        assertTrue(player.isLooping());
        // Leaving the page destroys the surface, and the player goes with it.
        tutorial.onSurfaceTextureDestroyed(texture);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void theKeyboardsUsbAttachOpensAScreenThatFinishesAtOnce() {
        // The attach intent is limited to this package, so resolving it shows which activity the
        // manifest maps it to.
        Intent attached = new Intent(android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(app.getPackageName());
        assertEquals(ClicksUsbActivity.class.getName(), app.getPackageManager().resolveActivity(attached, 0).activityInfo.name);
        // The screen is already finishing by the time open returns.
        assertTrue(open(ClicksUsbActivity.class).isFinishing());
    }
}
