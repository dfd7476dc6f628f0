/*
 * Stand-in for a source of the ads SDK's Dagger graph (not served), under the decompile's name.
 */
package unnamed;

public interface InstanceSource {
    Object get();
}
