/*
 * Stand-in for the response holder of the Google Mobile Ads SDK (not served): the body text.
 */
package unnamed;

public class ResponseHolder {
    public String body;
}
