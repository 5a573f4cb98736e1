/*
 * Bundles the backlight screen's views into one object. The constructor stores each view it is
 * given in a final field, and getRoot returns the root layout, as every ViewBinding must.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the backlight screen (layout fragment_back_light).
 */
public final class BackLightBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout placeholderLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView previewImage;
    /**
     * Neither seek bar gets a range or a listener in this class, so the code that uses the binding
     * sets both.
     */
    public final AppCompatSeekBar brightnessSeekBar;
    public final AppCompatSeekBar timeoutSeekBar;
    public final SwitchCompat enableSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView brightnessValueText;
    public final TextView timeoutValueText;

    /**
     * Takes views that are already found and only stores them; nothing is looked up or checked
     * here, so a null argument stays null in its field.
     */
    public BackLightBinding(ConstraintLayout root, FrameLayout placeholderLayout, AppCompatImageView iconImage, AppCompatImageView previewImage, AppCompatSeekBar brightnessSeekBar, AppCompatSeekBar timeoutSeekBar, SwitchCompat enableSwitch, TextView titleText, TextView subtitleText, TextView descriptionText, TextView brightnessValueText, TextView timeoutValueText) {
        this.root = root;
        this.placeholderLayout = placeholderLayout;
        this.iconImage = iconImage;
        this.previewImage = previewImage;
        this.brightnessSeekBar = brightnessSeekBar;
        this.timeoutSeekBar = timeoutSeekBar;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.brightnessValueText = brightnessValueText;
        this.timeoutValueText = timeoutValueText;
    }

    /**
     * Returns the root passed to the constructor, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
