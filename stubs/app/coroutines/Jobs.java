package coroutines;

/**
 * Stand-in for kotlinx.coroutines' internal job helpers: EMPTY_ACTIVE is the empty active state,
 * hexAddress an object's hex address for debug strings.
 */
public final class Jobs {
    public static final Object EMPTY_ACTIVE = new Object() {
        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
