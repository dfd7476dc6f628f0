package unnamed;

/** Returns the string of a source after checking that it is not null. */
public final class ValidatedStringProvider {
  public static String get(StringSource source) {
    // The source is read once; the checked value is the one returned.
    String value = source.get();
    Checks.checkNotNull(value);

    return value;
  }
}
