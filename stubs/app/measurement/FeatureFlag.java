package measurement;

/**
 * Stand-in for a Play services measurement feature flag: its factory, name, default value and
 * kind (0 long, 1 boolean, 3 string).
 */
public final class FeatureFlag {
    public final Object factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public FeatureFlag(Object factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
