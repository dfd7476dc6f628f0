/*
 * Stand-in for the ad load action interface of the Google Mobile Ads SDK (not served): renders
 * and then loads the ad of a parsed response.
 */
package unnamed;

public interface AdLoadAction {
    void renderAd(ProviderOutputG output, AdResponseInfo response, ParseResult parseResult) throws AdapterException;

    Object loadNativeAd(ProviderOutputG output, AdResponseInfo response, ParseResult parseResult)
            throws AdapterException, AdLoadException;
}
