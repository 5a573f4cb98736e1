/*
 * Bottom-bar menu view that sizes its item views and sets them side by side at the bar's full
 * height, taking as its own width the sum of theirs. onMeasure first fills tempChildWidths with
 * one width per child, then measures each visible child exactly at that width. onLayout places the
 * children in index order using those measured widths. In shifting mode with horizontal
 * translation on, the selected item gets its preferred width and the others share the rest.
 */
package navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.util.ArrayList;

public final class NavigationBarView extends NavigationBarMenuView {
  public boolean itemHorizontalTranslationEnabled;
  /**
   * Reused each measure pass; entry k belongs to getChildAt(k), with 0 for a gone child.
   */
  public final ArrayList tempChildWidths = new ArrayList<>();
  public final int activeItemMaxWidth;
  public final int activeItemMinWidth;
  public final int itemMaxWidth;
  public final int itemMinWidth;

  public NavigationBarView(final Context context) {
    super(context);

    // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the bar, only as wide as its items,
    // sits centered in a FrameLayout parent.
    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
    layoutParams.gravity = 17;
    this.setLayoutParams(layoutParams);

    final Resources resources = this.getResources();
    this.activeItemMaxWidth = resources.getDimensionPixelSize(2131099751);
    this.activeItemMinWidth = resources.getDimensionPixelSize(2131099752);
    this.itemMaxWidth = resources.getDimensionPixelSize(2131099745);
    this.itemMinWidth = resources.getDimensionPixelSize(2131099746);
  }

  @Override
  public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    final int childCount = this.getChildCount();
    final int width = right - left;
    final int height = bottom - top;
    int offset = 0;
    for (int i = 0; i < childCount; ++i) {
      final View child = this.getChildAt(i);
      if (child.getVisibility() != View.GONE) {
        // Right-to-left layouts place the children from the right edge
        if (this.getLayoutDirection() == 1) {
          // With width 300 and children 100 and 80 wide, the first spans 200 to 300 and the second
          // 120 to 200.
          final int end = width - offset;
          child.layout(end - child.getMeasuredWidth(), 0, end, height);
        }
        else {
          child.layout(offset, 0, child.getMeasuredWidth() + offset, height);
        }
        offset += child.getMeasuredWidth();
      }
    }
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    final MenuBuilder menu = this.getMenu();
    final int width = View.MeasureSpec.getSize(widthMeasureSpec);
    // Widths are split by the count of visible menu items, while the loops run over all child
    // views.
    final int itemCount = menu.getVisibleItems().size();
    final int childCount = this.getChildCount();
    final ArrayList childWidths = this.tempChildWidths;
    childWidths.clear();
    final int height = View.MeasureSpec.getSize(heightMeasureSpec);
    // Every child is measured at exactly the bar's height.
    final int measureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    final int labelVisibilityMode = this.getLabelVisibilityMode();
    // Mode -1 shifts only with more than three items; mode 0 always shifts
    final boolean shifting = labelVisibilityMode == -1 ? itemCount > 3 : labelVisibilityMode == 0;
    final int itemMaxWidth = this.itemMaxWidth;
    if (shifting && this.itemHorizontalTranslationEnabled) {
      final View child = this.getChildAt(this.getSelectedItemPosition());
      int selectedWidth = this.itemMinWidth;
      if (child.getVisibility() != View.GONE) {
        // The selected child is measured AT_MOST itemMaxWidth to
        // learn its preferred width.
        child.measure(View.MeasureSpec.makeMeasureSpec(itemMaxWidth, View.MeasureSpec.AT_MOST), measureSpec);
        selectedWidth = Math.max(selectedWidth, child.getMeasuredWidth());
      }
      // The selected child is left out of the count of items sharing the rest, unless it is gone.
      final int otherCount = itemCount - (child.getVisibility() != View.GONE ? 1 : 0);
      // Example: width 400, four items, activeItemMinWidth 80, preferred width 150 under
      // itemMaxWidth 168: min(400 - 240, 150) gives 150, leaving 250; the three others get min(83,
      // activeItemMaxWidth), say 83, and extra is 1.
      final int selectedItemWidth = Math.min(width - this.activeItemMinWidth * otherCount, Math.min(selectedWidth, itemMaxWidth));
      final int remaining = width - selectedItemWidth;
      final int otherItemWidth = Math.min(remaining / (otherCount != 0 ? otherCount : 1), this.activeItemMaxWidth);
      int extra = remaining - otherCount * otherItemWidth;
      // The extra pixels go one each to the first visible children in index order, the selected
      // one included.
      for (int i = 0; i < childCount; ++i) {
        int childWidth;
        if (this.getChildAt(i).getVisibility() != View.GONE) {
          if (i == this.getSelectedItemPosition()) {
            childWidth = selectedItemWidth;
          }
          else {
            childWidth = otherItemWidth;
          }
          if (extra > 0) {
            childWidth++;
            extra--;
          }
        }
        else {
          childWidth = 0;
        }
        childWidths.add(Integer.valueOf(childWidth));
      }
    }
    else {
      // Width 400 over three items with itemMaxWidth 168 gives 133 each and extra 1, so the first
      // visible child gets 134; with width 1000 the cap gives 168, each child gains at most one
      // pixel, and the bar stays narrower than the spec.
      final int itemWidth = Math.min(width / (itemCount != 0 ? itemCount : 1), itemMaxWidth);
      int extra = width - itemCount * itemWidth;
      for (int j = 0; j < childCount; ++j) {
        int childWidth;
        if (this.getChildAt(j).getVisibility() != View.GONE) {
          if (extra > 0) {
            childWidth = itemWidth + 1;
            extra--;
          }
          else {
            childWidth = itemWidth;
          }
        }
        else {
          childWidth = 0;
        }
        childWidths.add(Integer.valueOf(childWidth));
      }
    }
    int totalWidth = 0;
    for (int k = 0; k < childCount; ++k) {
      final View child2 = this.getChildAt(k);
      if (child2.getVisibility() != View.GONE) {
        child2.measure(View.MeasureSpec.makeMeasureSpec((Integer)childWidths.get(k), View.MeasureSpec.EXACTLY), measureSpec);
        child2.getLayoutParams().width = child2.getMeasuredWidth();
        totalWidth += child2.getMeasuredWidth();
      }
    }
    this.setMeasuredDimension(totalWidth, height);
  }

  @Override
  protected NavigationBarItemView createNavigationBarItemView(final Context context) {
    return new NavigationItemView(context);
  }

  public void setItemHorizontalTranslationEnabled(final boolean itemHorizontalTranslationEnabled) {
    // Only stores the flag; no new layout is requested, so it takes effect at the next measure.
    this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
  }
}
