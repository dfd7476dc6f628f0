/*
 * Stand-in for a Play Billing product's details (Play billing is not served): the product JSON
 * the store sends, read by the getters.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject data;

    public SkuDetails(String json) throws JSONException {
        this.data = new JSONObject(json);
    }

    public String getSku() {
        return data.optString("productId");
    }

    public String getPrice() {
        return data.optString("price");
    }
}
