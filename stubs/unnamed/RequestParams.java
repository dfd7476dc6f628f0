/*
 * Stand-in for the parameters of a remote service request in the Google Mobile Ads SDK (not
 * served): the request code.
 */
package unnamed;

public final class RequestParams {
    public final int requestCode;

    public RequestParams(int requestCode) {
        this.requestCode = requestCode;
    }
}
