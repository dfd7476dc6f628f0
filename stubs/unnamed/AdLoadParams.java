/*
 * Stand-in for the load parameters of the Google Mobile Ads SDK (not served): the request
 * output, the ad response and the response id a native ad is assembled from.
 */
package unnamed;

public final class AdLoadParams {
    public final ProviderOutputG output;
    public final AdResponseInfo response;
    public final String id;

    public AdLoadParams(ProviderOutputG output, AdResponseInfo response, String id) {
        this.output = output;
        this.response = response;
        this.id = id;
    }
}
