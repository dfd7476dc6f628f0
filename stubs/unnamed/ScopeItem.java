/*
 * Stand-in for a scope value of an unknown bundled library (not served), under the decompile's
 * name. Nothing is called on it.
 */
package unnamed;

public final class ScopeItem {
}
