package text;

/**
 * Stand-in for androidx.core's private first-strong text direction algorithm: the direction of a
 * text is that of its first strongly directional character.
 */
public final class FirstStrong {
    public static final FirstStrong INSTANCE = new FirstStrong();
}
