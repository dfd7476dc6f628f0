/*
 * Stand-in for a parsed ad response of the Google Mobile Ads SDK (not served): the adapter, the
 * listener it reports to, and the response type it was parsed for.
 */
package unnamed;

public final class ParseResult {
    public final Object adapter;
    public final Object listener;
    public final String id;

    public ParseResult(Ad adapter, Payload listener, String id) {
        this.adapter = adapter;
        this.listener = listener;
        this.id = id;
    }
}
