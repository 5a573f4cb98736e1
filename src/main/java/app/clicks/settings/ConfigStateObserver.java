/*
 * Function1 callback for the timer settings screen, split by kind: kind 0 binds each non-null
 * settings value, and any other kind reacts to a connection flag. On TRUE it binds the current
 * shared settings and attaches the three spinner listeners; otherwise it detaches them and resets
 * the state through setToggleState(false), setSpinnerValue(-1) and bindDeviceState(null).
 */
package app.clicks.settings;

import app.databinding.ConfigBinding;
import app.device2.FirmwareViewModel;
import app.model.ClickSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConfigStateObserver implements Function1 {
    public final int kind;
    /**
     * Fragment whose binding and helper methods the branches use.
     */
    public final TimerSettingsFragment owner;

    public ConfigStateObserver(TimerSettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override 
    public final Object invoke(Object obj) {
        
        switch (kind) {
            case 0:
                ClickSettings settings = (ClickSettings) obj;
                if (settings != null) {
                    this.owner.bindSettings(settings);
                }
                return kotlin.Unit.INSTANCE;

            default:
                // areEqual with Boolean.TRUE treats both FALSE and null as not connected, so a
                // null flag takes the reset branch.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    ClickSettings settings2 = FirmwareViewModel.sharedState.getValue();
                    // With no shared settings yet nothing is bound, but the listeners are still
                    // attached; bindSettings runs before the three listeners below are set, with
                    // kinds 0, 1 and 2 given to the tab, alt and gemini spinners.
                    if (settings2 != null) {
                        this.owner.bindSettings(settings2);
                    }

                    ((ConfigBinding) this.owner.getBinding()).tabSpinner.setOnItemSelectedListener(
                            new SpinnerItemSelectedListener(0, this.owner));

                    ((ConfigBinding) this.owner.getBinding()).altSpinner.setOnItemSelectedListener(
                            new SpinnerItemSelectedListener(1, this.owner));

                    ((ConfigBinding) this.owner.getBinding()).geminiSpinner.setOnItemSelectedListener(
                            new SpinnerItemSelectedListener(2, this.owner));

                } else {
                    ((ConfigBinding) this.owner.getBinding()).tabSpinner.setOnItemSelectedListener(null);
                    ((ConfigBinding) this.owner.getBinding()).altSpinner.setOnItemSelectedListener(null);
                    ((ConfigBinding) this.owner.getBinding()).geminiSpinner.setOnItemSelectedListener(null);      
                    
                    // The listeners were cleared just above, so these resets run with no
                    // item-selected listener on any of the three spinners.
                    this.owner.setToggleState(((ConfigBinding) this.owner.getBinding()).cursorLedLayout, ((ConfigBinding) this.owner.getBinding()).cursorLedMask, false);
                    this.owner.setToggleState(((ConfigBinding) this.owner.getBinding()).altLedLayout, ((ConfigBinding) this.owner.getBinding()).altLedMask, false);
                    this.owner.setToggleState(((ConfigBinding) this.owner.getBinding()).capsLedLayout, ((ConfigBinding) this.owner.getBinding()).capsLedMask, false);       
                    
                    this.owner.setSpinnerValue(((ConfigBinding) this.owner.getBinding()).tabSpinner, ((ConfigBinding) this.owner.getBinding()).tabMask, -1);
                    this.owner.setSpinnerValue(((ConfigBinding) this.owner.getBinding()).altSpinner, ((ConfigBinding) this.owner.getBinding()).altMask, -1);
                    this.owner.setSpinnerValue(((ConfigBinding) this.owner.getBinding()).geminiSpinner, ((ConfigBinding) this.owner.getBinding()).geminiMask, -1);
                    this.owner.bindDeviceState(null);                
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
