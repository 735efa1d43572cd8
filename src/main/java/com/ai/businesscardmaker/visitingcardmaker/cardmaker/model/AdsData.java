/*
 * Wraps the JSON array under the ads_data key as a list of AdEntry. The list stays null, not
 * empty, when the key is absent, so callers must check for null before iterating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AdsData {

    @Expose
    @SerializedName("ads_data")
    private List<AdEntry> adsData = null;

    public List<AdEntry> getAdsData() {
        return adsData;
    }

    public void setAdsData(List<AdEntry> adsData) {
        this.adsData = adsData;
    }
}
