/*
 * Item view for NavigationBarView that supplies its own layout and default margin resources to
 * NavigationBarItemView.
 */
package navigation;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemView extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return 2131099754;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131492900;
    }

    public NavigationItemView(Context context) {
        super(context);
    }
}
