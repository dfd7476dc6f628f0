/*
 * Stand-in for the ad load failure of the Google Mobile Ads SDK (not served): an error code and
 * a message.
 */
package unnamed;

public final class AdLoadException extends Exception {
    public final int errorCode;

    public AdLoadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
