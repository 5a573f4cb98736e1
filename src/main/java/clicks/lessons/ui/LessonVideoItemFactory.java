/*
 * Creates a lesson video item fragment and sets its video and title resource ids directly on its
 * fields, without an arguments bundle.
 */
package clicks.lessons.ui;

import com.android.clicks.clicks_module.main.ui.lessons.CKLessonVideoItemFragment;

public final class LessonVideoItemFactory {
    public static CKLessonVideoItemFragment newInstance(int videoResId, int titleResId) {
        CKLessonVideoItemFragment fragment = new CKLessonVideoItemFragment();
        fragment.videoResId = videoResId;
        fragment.titleResId = titleResId;
        return fragment;
    }
}
