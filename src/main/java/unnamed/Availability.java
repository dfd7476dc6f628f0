/*
 * Declares a single boolean query that implementers answer to report whether they are available.
 */
package unnamed;

public interface Availability {

  boolean isAvailable();
}
