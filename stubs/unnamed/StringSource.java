/*
 * Stand-in for a string source of the ads SDK's Dagger graph (not served), under the
 * decompile's name.
 */
package unnamed;

public interface StringSource {
    String get();
}
