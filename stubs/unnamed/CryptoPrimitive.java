/*
 * Stand-in for Tink's Aead primitive; only the call PrefixedAead makes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CryptoPrimitive {
    void decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
