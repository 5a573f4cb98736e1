/*
 * A plain mutable holder of keyboard settings: each private field has one getter and one setter,
 * with no checks or side effects. Device code fills the fields one at a time, so a new instance
 * holds false, 0 and null until a read sets them.
 */
package app.model;

/**
 * The keyboard's settings as last read from or written to it. Brightness runs from 0.0 to 1.0;
 * the timeouts are in seconds; the key modes hold the value of the chosen option of channel 1
 * (Tab), 2 (Alt) and 3 (Gemini).
 */
public final class ClickSettings {
    /**
     * Backlight on or off. SessionClient takes it from bit 0 of the flags byte; the
     * connection-time read takes it from readFlags.
     */
    private boolean enabled;
    /**
     * Stored as given; the setter does not clamp it to the 0.0 to 1.0 range.
     */
    private double brightness;
    private int timeout;
    /**
     * Auto sleep on or off, from flag bit 1; its length is kept separately in autoSleepSeconds.
     */
    private boolean autoSleepEnabled;
    private int autoSleepSeconds;
    /**
     * The LED states, from flag bits 2, 3 and 4 of the reply that SessionClient parses.
     */
    private boolean capsLedOn;
    private boolean altLedOn;
    private boolean cursorLedOn;
    /**
     * Raw option values from reply bytes 1 to 3. Byte.toInt keeps the sign, so a byte above 127
     * arrives negative: 0x80 becomes -128.
     */
    private int tabMode;
    private int altMode;
    private int geminiMode;
    /**
     * These stay null until read. CheckUpdateTask compares modelName and firmwareVersion with each
     * listed firmware, and a null value matches no model.
     */
    private String modelName;
    private String hardwareVersion;
    private String firmwareVersion;
    private byte byteValue;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getBrightness() {
        return brightness;
    }

    public void setBrightness(double brightness) {
        this.brightness = brightness;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isAutoSleepEnabled() {
        return autoSleepEnabled;
    }

    public void setAutoSleepEnabled(boolean autoSleepEnabled) {
        this.autoSleepEnabled = autoSleepEnabled;
    }

    public int getAutoSleepSeconds() {
        return autoSleepSeconds;
    }

    public void setAutoSleepSeconds(int autoSleepSeconds) {
        this.autoSleepSeconds = autoSleepSeconds;
    }

    public boolean isCapsLedOn() {
        return capsLedOn;
    }

    public void setCapsLedOn(boolean capsLedOn) {
        this.capsLedOn = capsLedOn;
    }

    public boolean isAltLedOn() {
        return altLedOn;
    }

    public void setAltLedOn(boolean altLedOn) {
        this.altLedOn = altLedOn;
    }

    public boolean isCursorLedOn() {
        return cursorLedOn;
    }

    public void setCursorLedOn(boolean cursorLedOn) {
        this.cursorLedOn = cursorLedOn;
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public int getAltMode() {
        return altMode;
    }

    public void setAltMode(int altMode) {
        this.altMode = altMode;
    }

    public int getGeminiMode() {
        return geminiMode;
    }

    public void setGeminiMode(int geminiMode) {
        this.geminiMode = geminiMode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public byte getByteValue() {
        return byteValue;
    }

    public void setByteValue(byte byteValue) {
        this.byteValue = byteValue;
    }
}
