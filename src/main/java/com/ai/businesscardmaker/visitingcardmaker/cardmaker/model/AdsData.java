package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;
import java.util.List;

/**
 * Wrapper for the ads_data list. It stays null, not empty, when the key is missing.
 */
public class AdsData {

    @a
    @c("ads_data")
    private List<AdEntry> adsData = null;

    public List<AdEntry> getAdsData() {
        return adsData;
    }

    public void setAdsData(List<AdEntry> adsData) {
        this.adsData = adsData;
    }
}
