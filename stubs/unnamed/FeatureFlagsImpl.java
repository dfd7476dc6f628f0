/*
 * Stand-in for the measurement SDK's flag set with its built-in defaults (not served; the flag
 * service that could change them is not here), under the decompile's name.
 */
package unnamed;

public final class FeatureFlagsImpl implements FeatureFlags {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }
}
