package layout;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;

import navigation.NavigationItemView;

/** Layout listener that keeps an item's drawable bounds in step with the item's view. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final int kind;
  public final Object target;

  public LayoutChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch (this.kind) {
      case 0: {
        throw null;
      }
      default: {
        NavigationBarItemView item = (NavigationItemView)this.target;
        // The drawable is re-sized at every layout pass so it picks up the view's new bounds. The
        // listener sits on the item's icon, which is the view laid out.
        final View anchor = view;
        // Only a visible anchor (visibility 0) gets new indicator bounds; hidden or gone anchors
        // leave the indicator's last bounds in place.
        if (anchor.getVisibility() == View.VISIBLE) {
          final BadgeDrawable indicator = item.getBadge();
          if (indicator != null) {
              // A fresh Rect is filled from the anchor's drawing rect, so the bounds follow the
              // anchor's own coordinates.
              final Rect rect = new Rect();
              anchor.getDrawingRect(rect);
              indicator.setBounds(rect);
              indicator.updateBadgeCoordinates(anchor, null);
          }
      }
        return;
      }
    }
  }
}
