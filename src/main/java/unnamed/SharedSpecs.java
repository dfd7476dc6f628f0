/*
 * Holds four ConfigSpec constants and one ConfigKey, each made by casting what LazyLoader.load
 * returns for a SOURCE field. All five are built once, when the class initializes.
 */
package unnamed;

public final class SharedSpecs {
    public static final ConfigSpec SPEC_MAIN = (ConfigSpec) LazyLoader.load(SpecSourceA.SOURCE);
    public static final ConfigSpec SPEC_SECONDARY = (ConfigSpec) LazyLoader.load(SpecSourceB.SOURCE);
    public static final ConfigSpec SPEC_TERTIARY = (ConfigSpec) LazyLoader.load(SpecSourceC.SOURCE);
    public static final ConfigSpec SPEC_QUATERNARY = (ConfigSpec) LazyLoader.load(SpecSourceD.SOURCE);
    public static final ConfigKey KEY_DEFAULT = (ConfigKey) LazyLoader.load(KeySource.SOURCE);
}
