/*
 * Stand-in for Tink's Serialization interface (Tink is not served): what a parameters
 * serializer produces.
 */
package unnamed;

public interface KeyData2 {
}
