/*
 * Stand-in for Tink's parameters serializer interface (Tink is not served).
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParamsSerializer {
    KeyData2 serializeKey(KeyProto parameters) throws GeneralSecurityException;
}
