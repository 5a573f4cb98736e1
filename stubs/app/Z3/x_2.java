package Z3;

/**
 * Stand-in for kotlinx.coroutines' internal job helpers: j_2 is the empty active state, f an
 * object's hex address for debug strings.
 */
public final class x_2 {
    public static final Object j_2 = new Object() {
        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };

    public static String f(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
