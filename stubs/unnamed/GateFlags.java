/*
 * Stand-in for a flag set of the measurement SDK (not served), under the decompile's name.
 */
package unnamed;

public interface GateFlags {
    boolean isEnabled();
}
