package callbacks;

import app.model.ClickSettings;

import com.android.clicks.clicks_module.main.ui.tutorial.CKTutorialVideoFragment;

import kotlin.jvm.functions.Function1;

/**
 * Observer body for a guide page. Kind 5: the tutorial video page reloads its video when the
 * keyboard's settings change.
 */
public final class FragmentCallback implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return CKTutorialVideoFragment.switchVideoCallback((CKTutorialVideoFragment) target, (ClickSettings) value);
    }
}
