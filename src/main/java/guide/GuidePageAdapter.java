/*
 * Feeds the guide's pager from a fragment list fetched once from ProviderFactory(5) in the
 * constructor. The page count and the pages themselves come straight from that list.
 */
package guide;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.di.ProviderFactory;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

import java.util.List;

/**
 * The guide's pages: intro, two tutorial videos and the keyboard test.
 */
public final class GuidePageAdapter extends FragmentStateAdapter {
    private final List<Fragment> pages;

    public GuidePageAdapter(CKGuideActivity activity) {
        super(activity);
        this.pages = (List<Fragment>) new ProviderFactory(5).invoke();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return pages.get(position);
    }
}
