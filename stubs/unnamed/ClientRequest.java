/*
 * Stand-in for the client request of a remote service connection of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class ClientRequest {
}
