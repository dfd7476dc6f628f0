/*
 * Stand-in for a marker interface of the ads SDK (not served), under the decompile's name.
 */
package unnamed;

public interface InitializerMarker {
}
