/*
 * Stand-in for the ads SDK's default provider output (not served), under the decompile's name.
 */
package unnamed;

public final class OutputDefaults {
    public static final ProviderOutput defaultOutput = new ProviderOutput();
}
