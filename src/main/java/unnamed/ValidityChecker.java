package unnamed;

/**
 * Accepts the ids for which {@link ContentType#fromId} finds a value.
 */
public final class ValidityChecker implements IntVerifier {
  public static final IntVerifier INSTANCE = new ValidityChecker();

  @Override
  public boolean isSupported(int id) {
    return ContentType.fromId(id) != null;
  }

}
