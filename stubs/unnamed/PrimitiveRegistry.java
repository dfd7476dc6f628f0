/*
 * Adapter to Tink's Registry under the decompile's name: hands the key data to the key manager
 * Tink has registered for its type URL (e.g. through AeadConfig.register()) and wraps the Aead it
 * returns as a CryptoPrimitive. A type URL nothing registered is refused.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class PrimitiveRegistry {
    private PrimitiveRegistry() {
    }

    @SuppressWarnings("deprecation") // Tink's one call that takes a KeyData as it stands
    public static Object getPrimitive(KeyData keyData, Class<?> primitiveClass)
            throws GeneralSecurityException {
        Aead aead = Registry.getPrimitive(com.google.crypto.tink.proto.KeyData.newBuilder()
                .setTypeUrl(keyData.getTypeUrl())
                .setValue(ByteString.copyFrom(keyData.getValue().toByteArray()))
                .setKeyMaterialTypeValue(keyData.getKeyMaterialType().getNumber())
                .build(), Aead.class);
        return (CryptoPrimitive) aead::decrypt;
    }
}
