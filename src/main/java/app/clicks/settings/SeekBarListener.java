/*
 * One seek-bar listener class for three bars, chosen by kind: kind 0 is backlight brightness, kind
 * 1 the backlight timeout, and any other kind the idle timer on TimerSettingsFragment. Each
 * progress change updates the matching value text, and only user-made changes inside an accepted
 * range launch an update on the FirmwareViewModel.
 */
package app.clicks.settings;

import android.widget.SeekBar;

import app.base.BaseFragment;
import app.databinding.BackLightBinding;
import app.databinding.ConfigBinding;
import app.device2.BrightnessUpdate;
import app.device2.FirmwareViewModel;
import app.device2.IdleTimeoutUpdate;
import app.device2.SetSpeedAction;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    /**
     * Cast to BackLightFragment for kinds 0 and 1 and to TimerSettingsFragment otherwise; a
     * mismatch throws ClassCastException on the first progress change.
     */
    public final BaseFragment owner;

    public SeekBarListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void startBrightnessTracking(SeekBar bar) {
    }

    private final void startTimeoutTracking(SeekBar bar) {
    }

    private final void startIdleTimerTracking(SeekBar bar) {
    }

    private final void stopBrightnessTracking(SeekBar bar) {
    }

    private final void stopTimeoutTracking(SeekBar bar) {
    }

    private final void stopIdleTimerTracking(SeekBar bar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                BackLightFragment backLightFragment = (BackLightFragment) owner;

                ((BackLightBinding)
                        backLightFragment.getBinding()
                    ).brightnessValueText.setText(String.valueOf(progress));

                // Programmatic setProgress calls, such as bindState's, arrive with fromUser false,
                // so stored values are shown but not sent back.
                if (fromUser) {
                    FirmwareViewModel v = (FirmwareViewModel)
                            backLightFragment.viewModel.getValue();

                    // getClass() throws if the lazily resolved view model is null.
                    v.getClass();

                    // Only 0 to 100 is sent; for example 101 updates the text but launches no
                    // BrightnessUpdate.
                    if (progress >= 0 && progress < 101) {
                        v.launchInScope(new BrightnessUpdate(v, progress, null));
                    }
                }
            return;

            case 1:
                BackLightFragment backLightFragment1 = (BackLightFragment) owner;

                ((BackLightBinding)
                        backLightFragment1.getBinding()
                    ).timeoutValueText.setText(String.valueOf(progress));
                
                if (fromUser) {
                    FirmwareViewModel v2 = (FirmwareViewModel) backLightFragment1.viewModel.getValue();
                    v2.getClass();

                    // The accepted range is 1 to 60; 0 is shown but not sent.
                    if (1 <= progress && progress < 61) {
                        v2.launchInScope(new SetSpeedAction(v2, progress, null));
                    }
                }
            return;

            default:
                TimerSettingsFragment timerSettingsFragment = (TimerSettingsFragment) owner;

                ((ConfigBinding)
                        timerSettingsFragment.getBinding()
                    ).timeoutValue.setText(String.valueOf(progress));
                
            if (fromUser) {
                FirmwareViewModel v3 = timerSettingsFragment.getViewModel();
                // Minutes become seconds: 5 gives 300.
                int seconds = progress * 60; // progress is in minutes

                v3.getClass();
                // 301 + 3300 is 3601, so 180 to 3600 seconds, that is 3 to 60 minutes, is sent; 2
                // minutes (120 s) or 61 minutes (3660 s) is dropped.
                if (180 <= seconds && seconds < 301 + 3300) {
                    v3.launchInScope(new IdleTimeoutUpdate(v3, seconds, null));
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        switch (kind) {
            case 0:
                startBrightnessTracking(bar);
                return;
            
            case 1:
                startTimeoutTracking(bar);
                return;
            
            default:
                startIdleTimerTracking(bar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        switch (kind) {
            case 0:
                stopBrightnessTracking(bar);
                return;

            case 1:
                stopTimeoutTracking(bar);
                return;
            
            default:
                stopIdleTimerTracking(bar);
        }
    }
}
