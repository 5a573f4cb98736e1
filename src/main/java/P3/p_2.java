package P3;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 whose invoke the recovered code writes as i.
 */
public interface p_2 extends Function2 {

    Object i(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return i(p0, p1);
    }
}
