package adapter;

import D3.j;

import F0.h_2;

import androidx.fragment.app.Fragment;

import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoFragment;

import java.util.ArrayList;

/**
 * Pager adapter with one fragment per lesson page.
 */
public final class LessonPagerAdapter extends h_2 {
  public final ArrayList fragments;

  public LessonPagerAdapter(CKLessonVideoFragment fragment, ArrayList fragments) {
    // Pages use the host fragment's child fragment manager and lifecycle, so they are tied to that
    // fragment.
    super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    this.fragments = fragments;
  }

  @Override
  public final int a() {
    return this.fragments.size();
  }

  /**
   * Returns the page's fragment, or a new empty fragment when none is stored for the position.
   */
  @Override
  public final Fragment o(final int position) {
    final Fragment fragment = (Fragment)j.G(position, this.fragments);
    // instanceof is false for null, so a null entry also gets a new Fragment.
    Fragment target = (fragment instanceof Fragment) ? fragment : new Fragment();
    return target;
  }
}
