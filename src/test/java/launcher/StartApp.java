/*
 * Runs the app from its launch activity with a keyboard attached through the Keyboard shadow. It
 * follows each activity the current one starts, then prints the final screen's visible text and
 * controls. start passes from one activity to the next through the shadow's queue of started
 * intents. print walks the view tree, and activityClass maps an intent to the activity class to
 * build.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.clicks.companion.LaunchActivity;

import keyboard.Keyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start (README): launches the app as Android does, with the keyboard stand-in plugged in,
 * follows each activity it starts and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Keyboard.class)
public class StartApp {

    @Test
    public void start() {
        Keyboard.attach(RuntimeEnvironment.getApplication(), true);
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Follows at most ten hand-offs. Each one waits up to 50 rounds of main-looper idle plus a
        // 20 ms sleep, about one second, and the walk stops when no new activity is started.
        for (int step = 0; step < 10; step++) {
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Peeking leaves the intent in the queue, so getNextStartedActivity below can
                // still take it.
                if (shadowOf(activity).peekNextStartedActivity() != null) {
                    break;
                }
                sleep();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println("started " + next.getComponent().getShortClassName());
            // The next activity is built from the started intent itself, so it receives the same
            // extras.
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CompoundButton is tested first, so a switch or checkbox, which is also a TextView, is
        // labelled switch rather than button.
        String kind = view instanceof CompoundButton ? "switch" : view instanceof Spinner ? "choice"
                : view instanceof ProgressBar ? "bar" : view.isClickable() && view instanceof TextView ? "button" : null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (kind != null ? "[" + kind + "] " : "") + ((TextView) view).getText());
        } else if (kind != null) {
            // Controls without text are named by their resource entry name.
            System.out.println(indent + "[" + kind + "] " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children get the same indent as their parent, so the output is a flat list.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Class.forName resolves the name on the test's class loader, so the started activity
            // must be on the test classpath.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it, while the polling loop
            // carries on.
            Thread.currentThread().interrupt();
        }
    }
}
