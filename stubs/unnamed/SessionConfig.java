/*
 * Stand-in for a type of the ads SDK's Dagger graph (not served), under the decompile's name.
 * Nothing is called on it.
 */
package unnamed;

public interface SessionConfig {
}
