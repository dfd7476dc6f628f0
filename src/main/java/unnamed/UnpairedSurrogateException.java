package unnamed;

/**
 * Thrown when a surrogate is encountered that is not part of a valid pair.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {

  public UnpairedSurrogateException(int index, int length) {
    // For example, index 3 and length 5 give "Unpaired surrogate at index 3 of 5".
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
