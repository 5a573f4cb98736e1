/*
 * Reacts to two observed signals in CKGuideActivity, picked by mode. Mode 0 takes a ClickSettings
 * and reloads the guide video, and any other mode takes a Boolean and refreshes the next button.
 * Both payloads are cast but not otherwise read, so only the arrival of a signal matters.
 */
package app.clicks.settings;

import app.model.ClickSettings;

import com.android.clicks.clicks_module.main.ui.CKGuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import databinding.PairBinding;
import databinding.TripleBinding;
import android.view.View;

public final class GuideActivityCallback implements Function1 {
    public final int mode;
    public final CKGuideActivity activity;

    public GuideActivityCallback(CKGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object signal) {
        Object obj = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The cast still throws ClassCastException if mode 0 is wired to a source of
                // another type.
                ClickSettings settings = (ClickSettings) signal;
                PairBinding binding = activity.binding;
                if (binding != null) {
                    // reload the video only while the video page is shown
                    if (((TripleBinding) binding.secondary).root.getVisibility() == View.VISIBLE) {
                        activity.loadVideo();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                Boolean value = (Boolean) signal;
                // The Boolean is ignored, so true and false trigger the same refresh.
                activity.updateNextButton();
                break;
        }
        return obj;
    }
}
