/*
 * Stand-in for the tag WrappedSource attaches; only equals/hashCode (Object's) are used. Nothing
 * is called on it, so the type is empty.
 */
package unnamed;

public interface Metadata {
}
