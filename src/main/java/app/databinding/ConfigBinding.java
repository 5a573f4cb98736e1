/*
 * Gives the key settings screen's views to code as one object. The constructor stores each of its
 * 28 arguments in a final field of the same name, and getRoot returns the root layout. By type,
 * the fields are the row layouts, the masks, the info icons, the timeout slider, three spinners,
 * the auto-sleep switch, three timeout texts and the guide view.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.android.clicks.clicks_module.main.ui.view.CKTipsView;

/**
 * Views of the key settings screen (layout fragment_ck_config).
 */
public final class ConfigBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Four row layouts: auto sleep and the cursor, Caps Lock and Alt LEDs, the same switches
     * ClickSettings holds as booleans.
     */
    public final ConstraintLayout autoSleepLayout;
    public final ConstraintLayout cursorLedLayout;
    public final ConstraintLayout capsLedLayout;
    public final ConstraintLayout altLedLayout;
    /**
     * Seven FrameLayouts named as masks: one for each of the four rows above, and one each for
     * tab, alt and gemini.
     */
    public final FrameLayout altLedMask;
    public final FrameLayout altMask;
    public final FrameLayout autoSleepMask;
    public final FrameLayout capsLedMask;
    public final FrameLayout cursorLedMask;
    public final FrameLayout geminiMask;
    public final FrameLayout tabMask;
    /**
     * Seven info icons, paired by name with the masks, except that the auto-sleep row's icon is
     * called timeoutInfo.
     */
    public final AppCompatImageView capsLedInfo;
    public final AppCompatImageView geminiInfo;
    public final AppCompatImageView altInfo;
    public final AppCompatImageView tabInfo;
    public final AppCompatImageView timeoutInfo;
    public final AppCompatImageView altLedInfo;
    public final AppCompatImageView cursorLedInfo;
    /**
     * The timeout slider, shown with the three texts timeoutTitle, timeoutUnit and timeoutValue.
     */
    public final AppCompatSeekBar timeoutSeekBar;
    /**
     * The key-mode pickers. ClickSettings keeps their values as tabMode, altMode and geminiMode,
     * for channels 1, 2 and 3.
     */
    public final Spinner tabSpinner;
    public final Spinner altSpinner;
    public final Spinner geminiSpinner;
    public final SwitchCompat autoSleepToggle;
    public final TextView timeoutTitle;
    public final TextView timeoutUnit;
    public final TextView timeoutValue;
    public final CKTipsView guideView;

    /**
     * Arguments are positional and many share a type, so swapping two of the same type still
     * compiles but binds the wrong view.
     */
    public ConfigBinding(ConstraintLayout root, ConstraintLayout autoSleepLayout, ConstraintLayout cursorLedLayout, ConstraintLayout capsLedLayout, ConstraintLayout altLedLayout, FrameLayout altLedMask, FrameLayout altMask, FrameLayout autoSleepMask, FrameLayout capsLedMask, FrameLayout cursorLedMask, FrameLayout geminiMask, FrameLayout tabMask, AppCompatImageView capsLedInfo, AppCompatImageView geminiInfo, AppCompatImageView altInfo, AppCompatImageView tabInfo, AppCompatImageView timeoutInfo, AppCompatImageView altLedInfo, AppCompatImageView cursorLedInfo, AppCompatSeekBar timeoutSeekBar, Spinner tabSpinner, Spinner altSpinner, Spinner geminiSpinner, SwitchCompat autoSleepToggle, TextView timeoutTitle, TextView timeoutUnit, TextView timeoutValue, CKTipsView guideView) {
        this.root = root;
        this.autoSleepLayout = autoSleepLayout;
        this.cursorLedLayout = cursorLedLayout;
        this.capsLedLayout = capsLedLayout;
        this.altLedLayout = altLedLayout;
        this.altLedMask = altLedMask;
        this.altMask = altMask;
        this.autoSleepMask = autoSleepMask;
        this.capsLedMask = capsLedMask;
        this.cursorLedMask = cursorLedMask;
        this.geminiMask = geminiMask;
        this.tabMask = tabMask;
        this.capsLedInfo = capsLedInfo;
        this.geminiInfo = geminiInfo;
        this.altInfo = altInfo;
        this.tabInfo = tabInfo;
        this.timeoutInfo = timeoutInfo;
        this.altLedInfo = altLedInfo;
        this.cursorLedInfo = cursorLedInfo;
        this.timeoutSeekBar = timeoutSeekBar;
        this.tabSpinner = tabSpinner;
        this.altSpinner = altSpinner;
        this.geminiSpinner = geminiSpinner;
        this.autoSleepToggle = autoSleepToggle;
        this.timeoutTitle = timeoutTitle;
        this.timeoutUnit = timeoutUnit;
        this.timeoutValue = timeoutValue;
        this.guideView = guideView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
