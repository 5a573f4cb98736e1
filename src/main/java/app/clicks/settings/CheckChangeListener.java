/*
 * Routes switch changes by kind: kind 0 launches a BacklightToggle on the backlight fragment's
 * view model, and kind 1 launches a BatterySavingToggle on the timer settings fragment's view
 * model, each with the new checked value boxed. Other kinds pass the event on as described below.
 */
package app.clicks.settings;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

import app.device2.BacklightToggle;
import app.device2.BatterySavingToggle;
import app.device2.FirmwareViewModel;

public final class CheckChangeListener
implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    /**
     * Its type depends on kind and it is cast to match; an owner of the wrong type throws
     * ClassCastException when a change arrives.
     */
    public final Object owner;

    public CheckChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel)((BackLightFragment)this.owner).viewModel.getValue();
                Boolean checked = isChecked;
                // getClass() throws NullPointerException if the view model is null, before
                // anything is launched.
                firmwareViewModel.getClass();
                firmwareViewModel.launchInScope(new BacklightToggle(checked, firmwareViewModel, null));
                return;
            }
            case 1: {
                FirmwareViewModel firmwareViewModel = ((TimerSettingsFragment)this.owner).getViewModel();
                Boolean checked = isChecked;
                firmwareViewModel.getClass();
                firmwareViewModel.launchInScope(new BatterySavingToggle(checked, firmwareViewModel, null));
                return;
            }
        }
        // Any other kind treats the owner as a Chip. The event is forwarded to the listener the
        // Chip keeps for its user, and dropped when none is set.
        Chip chip = (Chip)this.owner;
        CompoundButton.OnCheckedChangeListener listener = userListener(chip);
        if (listener != null) listener.onCheckedChanged(buttonView, isChecked);
    }

    // Chip keeps its user's listener in a private field.
    private static CompoundButton.OnCheckedChangeListener userListener(Chip chip) {
        // Any reflection failure, such as the field not being found, yields null, so the change is
        // not passed on.
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
