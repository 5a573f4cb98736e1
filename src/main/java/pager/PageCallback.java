package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

import java.util.List;

/**
 * Follows the guide's page (kind 2): refreshes the next button and lights the indicator of the
 * page, the last indicator standing for every page from its own on.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final CKGuideActivity activity;

    public PageCallback(int kind, CKGuideActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateNextButton();
        List indicators = activity.callbacks;
        for (int i = 0; i < indicators.size(); i++) {
            ((View) indicators.get(i)).setSelected(i == Math.min(position, indicators.size() - 1));
        }
    }
}
