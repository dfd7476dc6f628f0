/*
 * Stand-in for a part of the ads SDK's Dagger graph (not served), under the decompile's name.
 * Nothing is called on it; its providers make a new one for each caller.
 */
package unnamed;

public class AuthCredentials {
}
