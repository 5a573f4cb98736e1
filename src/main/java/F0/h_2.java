package F0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * FragmentStateAdapter under the names the recovered code overrides: a is getItemCount and o is
 * createFragment.
 */
public abstract class h_2 extends FragmentStateAdapter {

    public h_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int a();

    public abstract Fragment o(int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public Fragment createFragment(int position) {
        return o(position);
    }
}
