package adapter;

import kotlin.collections.CollectionsKt;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoFragment;

import java.util.ArrayList;

/**
 * Pager adapter with one fragment per lesson page.
 */
public final class LessonPagerAdapter extends FragmentStateAdapter {
  public final ArrayList fragments;

  public LessonPagerAdapter(CKLessonVideoFragment fragment, ArrayList fragments) {
    // Pages use the host fragment's child fragment manager and lifecycle, so they are tied to that
    // fragment.
    super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    this.fragments = fragments;
  }

  @Override
  public final int getItemCount() {
    return this.fragments.size();
  }

  /**
   * Returns the page's fragment, or a new empty fragment when none is stored for the position.
   */
  @Override
  public final Fragment createFragment(final int position) {
    final Fragment fragment = (Fragment)CollectionsKt.getOrNull(this.fragments, position);
    // instanceof is false for null, so a null entry also gets a new Fragment.
    Fragment target = (fragment instanceof Fragment) ? fragment : new Fragment();
    return target;
  }
}
