/*
 * Stand-in for a type of the measurement SDK's script engine (not served), under the
 * decompile's name. Nothing is called on it.
 */
package unnamed;

public interface Environment {
}
