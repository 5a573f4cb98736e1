package P3;

import kotlin.jvm.functions.Function3;

/**
 * kotlin.jvm.functions.Function3 whose invoke the recovered code writes as g.
 */
public interface q extends Function3 {

    Object g(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return g(p0, p1, p2);
    }
}
