/*
 * Stand-in for the measurement SDK's gate flag with its built-in default (not served; the flag
 * service that could change it is not here), under the decompile's name.
 */
package unnamed;

public final class GateFlagsImpl implements GateFlags {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
