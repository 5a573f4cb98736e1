package M;

/**
 * Stand-in for androidx.core's private first-strong text direction algorithm: the direction of a
 * text is that of its first strongly directional character.
 */
public final class e_2 {
    public static final e_2 INSTANCE = new e_2();
}
