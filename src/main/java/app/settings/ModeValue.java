package app.settings;

/**
 * A key-mode option: the two key bytes the keyboard stores for it (none for the key's default)
 * and its value, which is also its position in the option list.
 */
public interface ModeValue {

    byte[] bytes();

    int value();
}
