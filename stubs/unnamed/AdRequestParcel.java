/*
 * Stand-in for the ad request parcel of the Google Mobile Ads SDK (not served): the values of its
 * SafeParcel fields 1 to 25, as AdRequestParcelCreator reads them.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Unlike the SDK's class, which is a SafeParcelable with its own CREATOR and writeToParcel, this
 * stub only holds the values and cannot be written back to a parcel.
 */
public final class AdRequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final ArrayList<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final ClientInfo clientInfo;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final ArrayList<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final AdIdentifier adIdentifier;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final ArrayList<String> neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;
    public final int field25;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender,
            ArrayList<String> keywords, boolean isTestDevice, int tagForChildDirectedTreatment,
            boolean manualImpressionsEnabled, String publisherProvidedId, ClientInfo clientInfo,
            Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            ArrayList<String> categoryExclusions, String requestAgent, String requestPackage,
            boolean isDesignedForFamilies, AdIdentifier adIdentifier, int tagForUnderAgeOfConsent,
            String maxAdContentRating, ArrayList<String> neighboringContentUrls, int httpTimeoutMillis,
            String adString, int field25) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.clientInfo = clientInfo;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adIdentifier = adIdentifier;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
        this.field25 = field25;
    }
}
