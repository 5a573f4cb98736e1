package D1;

import Q3.d_2;

/**
 * Lifecycle's canonical-name helper for view-model keys: l gives the class's canonical name, or
 * null for local and anonymous classes.
 */
public final class a_2 {

    public static String l(d_2 modelClass) {
        return modelClass.javaClass.getCanonicalName();
    }
}
