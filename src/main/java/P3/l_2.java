package P3;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 whose invoke the recovered code writes as j.
 */
public interface l_2 extends Function1 {

    Object j(Object p0);

    @Override
    default Object invoke(Object p0) {
        return j(p0);
    }
}
