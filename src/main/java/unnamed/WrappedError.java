/*
 * Wraps an existing Error as the cause of a new Error.
 */
package unnamed;

public final class WrappedError extends Error {
  public WrappedError(Error cause) {
    super(cause);
  }
}
