package P3;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 whose invoke the recovered code writes as a.
 */
public interface a_2 extends Function0 {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
