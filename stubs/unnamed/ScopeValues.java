/*
 * Stand-in for the scope constants of an unknown bundled library (not served), under the
 * decompile's name.
 */
package unnamed;

public final class ScopeValues {
    public static final ScopeItem PRIMARY = new ScopeItem();
    public static final ScopeItem SECONDARY = new ScopeItem();
}
