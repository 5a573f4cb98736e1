/*
 * Touch listener that passes touches landing outside a dialog's content area to the dialog itself.
 * The content view's bounds are shifted by the window's left and top offsets from the constructor,
 * and a touch inside returns false so the views handle it normally. An outside touch is copied; if
 * it is an ACTION_UP, the copy's action is set to 4, and the dialog's onTouchEvent result for the
 * copy is returned.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public DialogOutsideTouchListener(Dialog dialog, Rect windowBounds) {
        this.dialog = dialog;
        this.left = windowBounds.left;
        this.top = windowBounds.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View findViewById = v.findViewById(android.R.id.content);
        RectF rectF = new RectF(findViewById.getLeft() + this.left, findViewById.getTop() + this.top, findViewById.getWidth() + findViewById.getLeft() + this.left, findViewById.getHeight() + findViewById.getTop() + this.top);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // A copy, so changing its action leaves the original event untouched.
        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            obtain.setAction(4);
        }
        v.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
