/*
 * Drives the device settings screen from FirmwareViewModel. On view creation it subscribes to the
 * shared state, the view model's checkStatus events and connectedState. It also fills the tab, alt
 * and gemini spinners from their setting entries and hooks up the LED toggles, info buttons and
 * auto-sleep seek bar. Incoming ClickSettings pass through bindSettings, which paints the LED
 * toggles, spinners and auto-sleep block, each gated on connectedState. LED taps launch toggle
 * tasks on the view model. Spinner picks go through SpinnerItemSelectedListener, which shares
 * ignoreSpinnerEvent with setSpinnerValue so selections made from code are not sent back as
 * changes.
 */
package app.clicks.settings;

import model.AltSetting;
import app.model.ClickSettings;
import model.GeminiSetting;
import model.TabSetting;

import app.databinding.ConfigBinding;
import app.di.ObserverAdapter;
import app.factory.ProviderFactory;
import utils.ClickUtils;
import app.di.SingleEventLiveData;
import app.base.BaseFragment;
import util.StatusLogger;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.device2.AltLockToggle;
import app.device2.CapsLockToggle;
import app.device2.CursorModeToggle;
import app.device2.FirmwareViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Device settings screen. Every control stays masked until connectedState holds TRUE.
 */
public final class TimerSettingsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the ProviderFactory(3, this) supplier; getViewModel is its only reader here.
     */
    public final Lazy viewModelLazy;
    /**
     * Selection events still to come from selections set from code, one per spinner changed.
     */
    public int ignoreSpinnerEvent;

    public TimerSettingsFragment() {
        // BaseFragment is given ConfigBindingInflater.INSTANCE, and every getBinding result below
        // is cast to ConfigBinding.
        super(ConfigBindingInflater.INSTANCE);
        ProviderFactory providerFactory = new ProviderFactory(3, this);
        // The view model is built on the first getViewModel call. The lazy locks on itself, so
        // concurrent first calls still get one instance.
        this.viewModelLazy = LazyKt.lazy(providerFactory);
    }

    public final FirmwareViewModel getViewModel() {
        return (FirmwareViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // sharedState is static on FirmwareViewModel, so it is shared across instances.
        // checkStatus and connectedState belong to this fragment's own view model.
        SingleEventLiveData sharedState = FirmwareViewModel.sharedState;
        ConfigStateObserver stateObserver = new ConfigStateObserver(this, 0);
        // sharedState, statusEvents and checkStatus below use the view lifecycle, so they stop
        // with the view and are observed again on each onViewCreated.
        sharedState.observeEvent(getViewLifecycleOwner(), new ObserverAdapter(stateObserver, 3));
        SingleEventLiveData statusEvents = getViewModel().checkStatus;
        StatusLogger statusLogger = new StatusLogger(2);
        statusEvents.observeEvent(getViewLifecycleOwner(), new ObserverAdapter(statusLogger, 3));
        // connectedState is a plain LiveData, so observe also delivers its current value once the
        // view lifecycle is started.
        LiveData checkStatus = getViewModel().connectedState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ConfigStateObserver checkStatusObserver = new ConfigStateObserver(this, 1);
        checkStatus.observe(viewLifecycleOwner, new ObserverAdapter(checkStatusObserver, 3));

        // Labels are built in ENTRIES order, so spinner position i shows entry i's label.
        // collectionSizeOrDefault presizes the list to the entry count.
        ArrayList tabItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(TabSetting.ENTRIES, 10));
        Iterator it = TabSetting.ENTRIES.iterator();
        while (it.hasNext()) {
            tabItems.add(getString(((TabSetting) it.next()).label));
        }
        // A zero-length array argument makes toArray return a new String[] of exactly the list's
        // size.
        String[] array = (String[]) tabItems.toArray(new String[0]);
        Spinner tabSpinner = ((ConfigBinding) getBinding()).tabSpinner;
        // The three spinners share the same row and drop-down layouts.
        ArrayAdapter tabAdapter = new ArrayAdapter<>(requireContext(), 2131492931, array);
        tabAdapter.setDropDownViewResource(2131493005);
        tabSpinner.setAdapter(tabAdapter);
        // Selected now, so the first layout raises no selection event for the initial entry.
        tabSpinner.setSelection(0, false);

        ArrayList altItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(AltSetting.ENTRIES, 10));
        Iterator it2 = AltSetting.ENTRIES.iterator();
        while (it2.hasNext()) {
            altItems.add(getString(((AltSetting) it2.next()).label));
        }
        String[] array2 = (String[]) altItems.toArray(new String[0]);
        Spinner altSpinner = ((ConfigBinding) getBinding()).altSpinner;
        ArrayAdapter altAdapter = new ArrayAdapter<>(requireContext(), 2131492931, array2);
        altAdapter.setDropDownViewResource(2131493005);
        altSpinner.setAdapter(altAdapter);
        altSpinner.setSelection(0, false);

        ArrayList geminiItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(GeminiSetting.ENTRIES, 10));
        Iterator it3 = GeminiSetting.ENTRIES.iterator();
        while (it3.hasNext()) {
            geminiItems.add(getString(((GeminiSetting) it3.next()).label));
        }
        String[] array3 = (String[]) geminiItems.toArray(new String[0]);
        Spinner geminiSpinner = ((ConfigBinding) getBinding()).geminiSpinner;
        ArrayAdapter geminiAdapter = new ArrayAdapter<>(requireContext(), 2131492931, array3);
        geminiAdapter.setDropDownViewResource(2131493005);
        geminiSpinner.setAdapter(geminiAdapter);
        geminiSpinner.setSelection(0, false);

        ((ConfigBinding) getBinding()).capsLedLayout.setOnClickListener(this);
        ((ConfigBinding) getBinding()).altLedLayout.setOnClickListener(this);
        ((ConfigBinding) getBinding()).cursorLedLayout.setOnClickListener(this);
        ((ConfigBinding) getBinding()).tabInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).altInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).geminiInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).capsLedInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).altLedInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).cursorLedInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).timeoutInfo.setOnClickListener(this);
        ((ConfigBinding) getBinding()).timeoutSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
    }

    @Override
    public final void onClick(View v) {
        // When ClickUtils.isFastClick(1000L, v) is true, the click is dropped before any id is
        // read.
        if (ClickUtils.isFastClick(1000L, v)) {
            return;
        }
        Integer valueOf;
        if (v != null) {
            valueOf = v.getId();
        } else {
            valueOf = null;
        }
        // Any id outside these seven takes this branch. A null view gives a null id, which also
        // lands here, matches none of the LED ids and does nothing.
        if ((valueOf == null || valueOf.intValue() != 2131296566)
                && (valueOf == null || valueOf.intValue() != 2131296567)
                && (valueOf == null || valueOf.intValue() != 2131296563)
                && (valueOf == null || valueOf.intValue() != 2131296561)
                && (valueOf == null || valueOf.intValue() != 2131296568)
                && (valueOf == null || valueOf.intValue() != 2131296569)
                && (valueOf == null || valueOf.intValue() != 2131296570)) {
            // LED toggles run a task on the view model
            if (valueOf != null && valueOf.intValue() == 2131296398) {
                FirmwareViewModel viewModel = getViewModel();
                // Each LED tap hands a new task object to launchInScope, and onClick returns right
                // after without waiting for it.
                viewModel.launchInScope(new CapsLockToggle(viewModel, null));
                return;
            }
            if (valueOf != null && valueOf.intValue() == 2131296399) {
                FirmwareViewModel viewModel = getViewModel();
                viewModel.launchInScope(new AltLockToggle(viewModel, null));
                return;
            }
            if (valueOf != null && valueOf.intValue() == 2131296395) {
                FirmwareViewModel viewModel = getViewModel();
                viewModel.launchInScope(new CursorModeToggle(viewModel, null));
            }
            return;
        }
        // info buttons open the matching help in the guide view
        int id = v.getId();
        // The first three info ids use the animated tip with four resources, and the last four use
        // showTipsWithBackground with one.
        if (id == 2131296567) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithAnimation(2131165513, 2131165401, 2131951777, 2131951774);
            return;
        }
        if (id == 2131296566) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithAnimation(2131165512, 2131165399, 2131951776, 2131951773);
            return;
        }
        if (id == 2131296563) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithAnimation(2131165514, 2131165400, 2131951674, 2131951775);
            return;
        }
        if (id == 2131296561) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithBackground(2131165515);
            return;
        }
        if (id == 2131296568) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithBackground(2131165532);
            return;
        }
        if (id == 2131296569) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithBackground(2131165511);
            return;
        }
        if (id == 2131296570) {
            ((ConfigBinding) getBinding()).guideView.showTipsWithBackground(2131165523);
        }
    }

    /**
     * A device value is applied only once connectedState is TRUE; null or false shows the mask
     * instead. 0 is View.VISIBLE and 8 is View.GONE.
     */
    public final void setSpinnerValue(Spinner spinner, FrameLayout statusView, int value) {
        if (Intrinsics.areEqual(getViewModel().connectedState.getValue(), Boolean.TRUE)) {
            statusView.setVisibility(View.GONE);
            // Example: connected, spinner at 0, value 2. The mask goes GONE, the counter goes from
            // 0 to 1, and setSelection(2) raises one event that SpinnerItemSelectedListener
            // consumes. When value already equals the selection no event follows, so the counter
            // is left alone.
            if (value != spinner.getSelectedItemPosition()) {
                // the listener skips the selection event this causes
                this.ignoreSpinnerEvent++;
                // The counter is raised before setSelection, so it is already in place when the
                // resulting event arrives.
                spinner.setSelection(value);
            }
        } else {
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public final void setToggleState(ConstraintLayout layout, FrameLayout statusView, boolean activated) {
        // Same connection gate as setSpinnerValue. Without a connection the layout is also forced
        // to not-activated, so an old on state is not shown behind the mask.
        if (Intrinsics.areEqual(getViewModel().connectedState.getValue(), Boolean.TRUE)) {
            layout.setActivated(activated);
            statusView.setVisibility(View.GONE);
        } else {
            layout.setActivated(false);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public final void bindDeviceState(ClickSettings settings) {
        float dimmedAlpha = 0.5F;
        // A null settings or a missing connection takes the path at the end. There the listener is
        // removed first so setChecked(false) does not fire it, the timeout labels are dimmed to
        // 0.5, the seek bar is disabled and the mask is shown. Unlike bindSettings, this method
        // accepts null.
        if (settings != null && Intrinsics.areEqual(getViewModel().connectedState.getValue(), Boolean.TRUE)) {
            // For the two model names tested below, the whole section is hidden; any other name,
            // null included, shows it. In the shown branch the listener is detached before
            // setChecked and reattached after, so loading the device value does not fire
            // CheckChangeListener.
            String modelName = settings.getModelName();
            // the section is hidden for these models
            if (!Intrinsics.areEqual(modelName, "CA-2100") && !Intrinsics.areEqual(modelName, "CA-2200")) {
                ((ConfigBinding) getBinding()).autoSleepLayout.setVisibility(View.VISIBLE);
                ((ConfigBinding) getBinding()).autoSleepMask.setVisibility(View.GONE);
                ((ConfigBinding) getBinding()).autoSleepToggle.setOnCheckedChangeListener(null);
                ((ConfigBinding) getBinding()).autoSleepToggle.setChecked(settings.isAutoSleepEnabled());
                ((ConfigBinding) getBinding()).autoSleepToggle.setOnCheckedChangeListener(new CheckChangeListener(1, this));
                ((ConfigBinding) getBinding()).timeoutSeekBar.setProgress(settings.getAutoSleepSeconds() / 60);
                ((ConfigBinding) getBinding()).timeoutSeekBar.setEnabled(settings.isAutoSleepEnabled());
                ((ConfigBinding) getBinding()).timeoutTitle.setAlpha(settings.isAutoSleepEnabled() ? 1.0F : 0.5F);
                ((ConfigBinding) getBinding()).timeoutUnit.setAlpha(settings.isAutoSleepEnabled() ? 1.0F : 0.5F);
                ((ConfigBinding) getBinding()).timeoutValue.setAlpha(settings.isAutoSleepEnabled() ? 1.0F : dimmedAlpha);
                ((ConfigBinding) getBinding()).timeoutValue.setText(String.valueOf(((ConfigBinding) getBinding()).timeoutSeekBar.getProgress()));
                // Progress is in minutes: seconds/60 truncates, so 150 gives 2. The label reads
                // getProgress back, so it shows the value after SeekBar clamps it to its range.
                return;
            }
            ((ConfigBinding) getBinding()).autoSleepToggle.setOnCheckedChangeListener(null);
            ((ConfigBinding) getBinding()).autoSleepLayout.setVisibility(View.GONE);
            // For those models only the listener and the layout change; the mask and seek bar are
            // left as they were.
            return;
        }
        ((ConfigBinding) getBinding()).autoSleepToggle.setOnCheckedChangeListener(null);
        ((ConfigBinding) getBinding()).autoSleepMask.setVisibility(View.VISIBLE);
        ((ConfigBinding) getBinding()).timeoutTitle.setAlpha(0.5F);
        ((ConfigBinding) getBinding()).timeoutUnit.setAlpha(0.5F);
        ((ConfigBinding) getBinding()).timeoutValue.setAlpha(0.5F);
        ((ConfigBinding) getBinding()).timeoutValue.setText(String.valueOf(((ConfigBinding) getBinding()).timeoutSeekBar.getProgress()));
        ((ConfigBinding) getBinding()).autoSleepToggle.setChecked(false);
        ((ConfigBinding) getBinding()).timeoutSeekBar.setEnabled(false);
    }

    public final void bindSettings(ClickSettings settings) {
        // settings must be non-null here, since its getters are called directly. Toggles are
        // painted first, then spinners, then bindDeviceState, and each step reads connectedState
        // itself.
        setToggleState(((ConfigBinding) getBinding()).capsLedLayout, ((ConfigBinding) getBinding()).capsLedMask, settings.isCapsLedOn());
        setToggleState(((ConfigBinding) getBinding()).altLedLayout, ((ConfigBinding) getBinding()).altLedMask, settings.isAltLedOn());
        setToggleState(((ConfigBinding) getBinding()).cursorLedLayout, ((ConfigBinding) getBinding()).cursorLedMask, settings.isCursorLedOn());
        setSpinnerValue(((ConfigBinding) getBinding()).tabSpinner, ((ConfigBinding) getBinding()).tabMask, settings.getTabMode());
        setSpinnerValue(((ConfigBinding) getBinding()).altSpinner, ((ConfigBinding) getBinding()).altMask, settings.getAltMode());
        setSpinnerValue(((ConfigBinding) getBinding()).geminiSpinner, ((ConfigBinding) getBinding()).geminiMask, settings.getGeminiMode());
        bindDeviceState(settings);
    }
}
