/*
 * Stand-in for Tink's Registry (Tink is not served). No key manager is bundled or registered
 * here, so every key type is unknown.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveRegistry {
    private PrimitiveRegistry() {
    }

    public static Object getPrimitive(KeyData keyData, Class<?> primitiveClass)
            throws GeneralSecurityException {
        throw new GeneralSecurityException(
                "No key manager found for key type " + keyData.getTypeUrl());
    }
}
