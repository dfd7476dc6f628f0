/*
 * Stand-in for Tink's SecretKeyAccess token: proof that a caller may read
 * secret key material.
 */
package unnamed;

public final class KeyAccess {
    private static final KeyAccess INSTANCE = new KeyAccess();

    private KeyAccess() {
    }

    public static KeyAccess get() {
        return INSTANCE;
    }
}
