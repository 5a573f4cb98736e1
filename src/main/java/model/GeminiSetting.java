package model;

import app.settings.ModeValue;

import com.android.clicks.clicks_module.R;

import java.util.List;

/**
 * Options for the Gemini key (key-mode channel 3). The default sends no key bytes, which switches the key's remap off; the
 * others remap it to a modifier and HID key code.
 */
public enum GeminiSetting implements ModeValue {
    DEFAULT(R.string.key_mode_default, 0, new byte[0]),
    SEARCH(R.string.key_mode_search, 1, new byte[]{0x08, 0x00}),
    ESCAPE(R.string.key_mode_escape, 2, new byte[]{0x00, 0x29});

    public static final List<GeminiSetting> ENTRIES = List.of(values());

    public final int label;
    public final int value;
    public final byte[] bytes;

    GeminiSetting(int label, int value, byte[] bytes) {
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
