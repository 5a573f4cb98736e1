package D1;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Lifecycle's canonical-name helper for view-model keys: l gives the class's canonical name, or
 * null for local and anonymous classes.
 */
public final class a_2 {

    public static String l(KClass modelClass) {
        return JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
    }
}
