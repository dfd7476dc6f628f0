/*
 * Stand-in for Tink's LegacyProtoKey: a key known only in its serialized
 * form, with the id its output prefix carries.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface LegacyKey {
    KeySerialization serialize(KeyAccess access) throws GeneralSecurityException;

    int getIdRequirement();
}
