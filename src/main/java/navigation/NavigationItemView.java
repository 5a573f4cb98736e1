package navigation;

import android.content.Context;

import j2.c_2;

/**
 * Overrides only the default margin and layout resource ids.
 */
public final class NavigationItemView extends c_2 {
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
