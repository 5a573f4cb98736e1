/*
 * Fragment for the backlight settings: it observes the shared settings and the view model's
 * connected state, and bindState turns each update into switch, seek bar, text and alpha changes,
 * or a disabled placeholder when no settings are given. User input goes back to the view model
 * through CheckChangeListener and SeekBarListener. The timer field holds the pending delayed
 * preview action; each new launch cancels the previous job first, and resetTimer, bindState(null)
 * and onDestroy cancel it.
 */
package app.clicks.settings;


import app.base.BaseFragment;
import app.databinding.BackLightBinding;
import app.di.SingleEventLiveData;
import app.device2.FirmwareViewModel;
import app.factory.ProviderFactory;
import app.model.ClickSettings;
import app.di.ObserverAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import utils.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class BackLightFragment extends BaseFragment {

    /**
     * Resolved on the first getValue, so the listeners and observers all share one
     * FirmwareViewModel instance.
     */
    public final Lazy viewModel;
    /**
     * Handle of the pending delayed preview job, or null when none is scheduled; AlphaAction reads
     * and replaces it.
     */
    public Job timer;

    public BackLightFragment() {
        // The base fragment gets the shared inflater for this screen's layout.
        super(BackLightBindingInflater.INSTANCE);

        ProviderFactory factory = new ProviderFactory(2, this);
        viewModel = LazyKt.lazy(factory);
    }

    /**
     * Cancels any pending job and sets the preview to 0.4 alpha, lower than the 0.5 that bindState
     * shows for 0 %.
     */
    public final void resetTimer() {
        Job job = this.timer;
        if (job != null) {
            job.cancel(null);
        }
        this.timer = null;
        ((BackLightBinding) getBinding()).previewImage.setAlpha(0.4F);
    }

    public final void bindState(ClickSettings state) {
        // The switch listener is removed before setChecked and attached again after it, so showing
        // stored state does not fire CheckChangeListener and send a BacklightToggle back.
        if (state != null) {
            ((BackLightBinding) getBinding()).enableSwitch.setOnCheckedChangeListener(null);
            ((BackLightBinding) getBinding()).enableSwitch.setChecked(state.isEnabled());
            ((BackLightBinding) getBinding()).enableSwitch.setOnCheckedChangeListener(new CheckChangeListener(0, this));
            
            // Scales brightness by 100 and rounds it to an int, clamping at the int limits; for
            // example 0.456 gives 45.6, rounded to 46, shown as 46 and mapped to alpha 46 × 0.5 /
            // 100 + 0.5 = 0.73.
            double pct = state.getBrightness() * 100;
            if (Double.isNaN(pct)) 
                throw new IllegalArgumentException("Cannot round NaN value.");

            int pctInt;
            if (pct > 2.147483647E9) {
                pctInt = Integer.MAX_VALUE;
            } else {
                pctInt = (pct < -2.147483648E9 ? Integer.MIN_VALUE : 
                (int) Math.round(pct));
            }
            
            ((BackLightBinding) getBinding()).brightnessValueText.setText(String.valueOf(pctInt));
            ((BackLightBinding) getBinding()).previewImage
                    .setAlpha((((float) pctInt * 0.5F) / 100.0F) + 0.5F);
            
            ((BackLightBinding) getBinding()).brightnessSeekBar.setProgress(pctInt);
            ((BackLightBinding) getBinding()).timeoutValueText.setText(String.valueOf(state.getTimeout()));
            ((BackLightBinding) getBinding()).timeoutSeekBar.setProgress(state.getTimeout());
            
            ((BackLightBinding) getBinding()).placeholderLayout.setVisibility(View.GONE);
            ((BackLightBinding) getBinding()).timeoutSeekBar.setEnabled(state.isEnabled());
            ((BackLightBinding) getBinding()).brightnessSeekBar.setEnabled(state.isEnabled());
            ((BackLightBinding) getBinding()).iconImage.setAlpha(state.isEnabled() ? 1.0F : 0.15F);
            ((BackLightBinding) getBinding()).subtitleText.setAlpha(state.isEnabled() ? 1.0F : 0.5F);
            ((BackLightBinding) getBinding()).brightnessValueText.setAlpha(state.isEnabled() ? 1.0F : 0.5F);
            ((BackLightBinding) getBinding()).titleText.setAlpha(state.isEnabled() ? 1.0F : 0.5F);
            ((BackLightBinding) getBinding()).timeoutValueText.setAlpha(state.isEnabled() ? 1.0F : 0.5F);
            ((BackLightBinding) getBinding()).descriptionText.setAlpha(state.isEnabled() ? 1.0F : 0.5F);
            
            // When enabled, the preview is dimmed after the stored timeout: 5 becomes 5000 ms, and
            // the cast to long comes before the multiply, so a large timeout cannot overflow int.
            if (state.isEnabled()) {
                long delayMs = (long) state.getTimeout() * 1000;
                Job job = this.timer;
                
                if (job != null) {
                    job.cancel(null);
                }

                // The new AlphaAction carries the rounded percentage, so it can restore the same
                // alpha after dimming.
                this.timer = ViewUtils.launchAfterDelay(
                    ((BackLightBinding) getBinding()).previewImage, delayMs, 
                    new AlphaAction(this, pctInt, 0));
                
            } else {
                resetTimer();
            }
        } else {
            ((BackLightBinding) getBinding()).enableSwitch.setOnCheckedChangeListener(null);
            // Without settings any pending dim is cancelled, and both seek bars are disabled while
            // the placeholder is shown.
            resetTimer();
            ((BackLightBinding) getBinding()).placeholderLayout.setVisibility(View.VISIBLE);
            ((BackLightBinding) getBinding()).brightnessSeekBar.setEnabled(false);
            ((BackLightBinding) getBinding()).timeoutSeekBar.setEnabled(false);
            ((BackLightBinding) getBinding()).iconImage.setAlpha(0.15F);
            ((BackLightBinding) getBinding()).subtitleText.setAlpha(0.5F);
            ((BackLightBinding) getBinding()).brightnessValueText.setAlpha(0.5F);
            ((BackLightBinding) getBinding()).titleText.setAlpha(0.5F);
            ((BackLightBinding) getBinding()).timeoutValueText.setAlpha(0.5F);
            ((BackLightBinding) getBinding()).descriptionText.setAlpha(0.5F);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a scheduled AlphaAction from running after the fragment is
        // destroyed.
        Job job = this.timer;
        if (job != null) {
            job.cancel(null);
        }
        this.timer = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        
        SingleEventLiveData singleEventLiveData = FirmwareViewModel.sharedState;
        StateObserver observer = new StateObserver(this, 0);
        // Shared state, like the auto-update flag below, is observed with the view lifecycle
        // owner, so it stops with the view and is observed again on each onViewCreated.
        singleEventLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(observer, 2));
        
        // Connected-state updates go to StateObserver kind 1, which rebinds the current shared
        // settings on TRUE and clears the screen otherwise.
        LiveData autoUpdateEnabled = ((FirmwareViewModel) viewModel.getValue()).connectedState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StateObserver innerObserver = new StateObserver(this, 1);
        autoUpdateEnabled.observe(viewLifecycleOwner, new ObserverAdapter(innerObserver, 2));
        
        ((BackLightBinding) getBinding()).brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        ((BackLightBinding) getBinding()).timeoutSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }
}
