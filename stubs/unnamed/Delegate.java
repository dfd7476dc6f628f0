/*
 * Stand-in for a delegate interface of an unknown bundled library (not served), under the
 * decompile's name. It has no members.
 */
package unnamed;

public interface Delegate {
}
