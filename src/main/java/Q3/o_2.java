package Q3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Reflection.getOrCreateKotlinClass under the name the recovered code calls it.
 */
public final class o_2 {

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
