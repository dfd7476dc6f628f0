/*
 * Stand-in for the ad response parse failure of the Google Mobile Ads SDK (not served).
 */
package unnamed;

public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
