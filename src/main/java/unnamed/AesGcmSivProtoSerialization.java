/*
 * Converts AES-GCM-SIV parameters into a serialized key-data record. It sets a fixed type URL,
 * stores key material that carries only the key size, maps the variant to an output prefix type,
 * and wraps the result with KeyDataSerializer.create. Any variant other than TINK, CRUNCHY or RAW
 * is rejected with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSivProtoSerialization implements ParamsSerializer {
    public static final AesGcmSivProtoSerialization INSTANCE = new AesGcmSivProtoSerialization();

    @Override
    public final KeyData2 serializeKey(KeyProto keyProto) throws GeneralSecurityException {
        // The cast throws ClassCastException if a different key proto type is passed in.
        AesGcmSivParams params = (AesGcmSivParams) keyProto;
        // reading the static field makes sure its class is initialized
        int marker = AesGcmSivConstants.MARKER;
        KeyDataProtoBuilder keyDataBuilder = KeyDataProto.newBuilder();
        keyDataBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        KeyBuilder keyBuilder = KeyMaterialProto.newBuilder();
        keyBuilder.setKeySize(params.keySize());
        keyDataBuilder.setValue(((KeyMaterialProto) keyBuilder.build()).toByteString());
        AesGcmSivVariant variant = params.variant();
        PrefixType prefixType;
        if (AesGcmSivVariant.TINK.equals(variant)) {
            prefixType = PrefixType.TINK;
        } else if (AesGcmSivVariant.CRUNCHY.equals(variant)) {
            prefixType = PrefixType.CRUNCHY;
        } else {
            // A null variant also ends here, since every equals check above returns false for
            // null; the message then ends in "null".
            if (!AesGcmSivVariant.RAW.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = PrefixType.RAW;
        }
        keyDataBuilder.setOutputPrefixType(prefixType);
        return KeyDataSerializer.create((KeyDataProto) keyDataBuilder.build());
    }
}
