package settings;

import androidx.fragment.app.Fragment;

import app.factory.ProviderFactory;

import com.android.clicks.clicks_module.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The keyboard settings: the backlight and the key settings screens, sharing the activity's
 * FirmwareViewModel.
 */
public final class DeviceSettingsFragment extends Fragment {
    public final Lazy viewModel = LazyKt.lazy(new ProviderFactory(1, this));

    public DeviceSettingsFragment() {
        super(R.layout.fragment_device_settings);
    }
}
