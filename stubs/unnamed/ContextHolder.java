/*
 * Stand-in for the context holder of the ads SDK's dependency graph (not served). Nothing is
 * called on it.
 */
package unnamed;

public class ContextHolder {
}
