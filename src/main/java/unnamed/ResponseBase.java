/*
 * Deprecated abstract view of a response that exposes text fields, a score, an offer, a single
 * content asset or a list of them, and an extra object. It also holds a deprecated listener
 * interface that receives a finished response.
 */
package unnamed;

import java.util.List;

@Deprecated
public abstract class ResponseBase {
    public abstract Object getExtra();

    public abstract String getDescription();

    public abstract String getName();

    @Deprecated
    public abstract OfferInfo getOffer();

    public abstract String getLabel();

    public abstract String getTitle();

    public abstract ContentAsset getAsset();

    public abstract List<ContentAsset> getAssets();

    public abstract String getDetail();

    public abstract Double getScore();

    public abstract String getCaption();

    @Deprecated
    public static interface ResponseListener {
        public void onResponse(ResponseBase response);
    }

}
