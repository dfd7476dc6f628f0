/*
 * Stand-in for Tink's Serialization interface: what a parameters
 * serializer produces.
 */
package unnamed;

public interface KeyData2 {
}
