package Q3;

/**
 * A view-model class as the recovered lookups pass it from o_2.a to the key and the provider.
 */
public final class d_2 {
    public final Class<?> javaClass;

    public d_2(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
