package model;

import app.settings.ModeValue;

import com.android.clicks.clicks_module.R;

import java.util.List;

/**
 * Options for the Tab key (key-mode channel 1). The default sends no key bytes, which switches the key's remap off; the
 * others remap it to a modifier and HID key code.
 */
public enum TabSetting implements ModeValue {
    DEFAULT(R.string.key_mode_default, 0, new byte[0]),
    ESCAPE(R.string.key_mode_escape, 1, new byte[]{0x00, 0x29}),
    ALT_TAB(R.string.key_mode_alt_tab, 2, new byte[]{0x04, 0x2B});

    public static final List<TabSetting> ENTRIES = List.of(values());

    public final int label;
    public final int value;
    public final byte[] bytes;

    TabSetting(int label, int value, byte[] bytes) {
        this.label = label;
        this.value = value;
        this.bytes = bytes;
    }

    @Override
    public byte[] bytes() {
        return bytes;
    }

    @Override
    public int value() {
        return value;
    }
}
