/*
 * Stand-in for Tink's parameters serializer interface.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParamsSerializer {
    KeyData2 serializeKey(KeyProto parameters) throws GeneralSecurityException;
}
