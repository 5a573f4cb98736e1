package Q3;

/**
 * The class-reference step of the recovered view-model lookups: a names a view-model class.
 */
public final class o_2 {

    public static d_2 a(Class javaClass) {
        return new d_2(javaClass);
    }
}
