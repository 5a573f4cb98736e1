package M1;

import android.widget.FrameLayout;

/**
 * A lock object (its kind only tells the places that share the class apart), and b, which
 * refreshes a list's state view frame: this app's lists set no state view, so it is emptied.
 */
public final class B_2 {
    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    public static void b(FrameLayout stateLayout) {
        stateLayout.removeAllViews();
    }
}
