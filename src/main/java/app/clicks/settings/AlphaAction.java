/*
 * Two delayed steps for the backlight preview image, chosen by kind: kind 0 dims the preview
 * through resetTimer and stores a job that runs a new kind 1 action on the same level 2000 ms
 * later; any other kind sets the preview alpha from level and schedules nothing.
 */
package app.clicks.settings;


import utils.ViewUtils;

import app.databinding.BackLightBinding;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public final class AlphaAction implements Function0 {
    public final int kind;
    public final BackLightFragment owner;
    public final int level;

    public AlphaAction(BackLightFragment owner, int level, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.level = level;
    }

    @Override 
    public final Object invoke() {
        switch (kind) {
            case 0:
                BackLightFragment fragment = owner;
                fragment.resetTimer();

                Job job = fragment.timer;
                if (job != null) {
                    job.cancel(null);
                }
                fragment.timer = ViewUtils.launchAfterDelay(((BackLightBinding) fragment.getBinding()).previewImage, 2000L, new AlphaAction(fragment, level, 1));

                return kotlin.Unit.INSTANCE;
            // Maps level onto alpha between 0.5 and 1.0: level 0 gives 0.5, 100 gives 1.0, and 60
            // gives 60 × 0.5 / 100 + 0.5 = 0.8.
            default:
                ((BackLightBinding) owner.getBinding()).previewImage.setAlpha(
                        ((level * 0.5F) / 100.0F) + 0.5F
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
