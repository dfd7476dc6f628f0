/*
 * Stand-in for the parameters message of VersionedKey (Tink); nothing on it is called.
 */
package unnamed;

public final class KeyParams {
}
