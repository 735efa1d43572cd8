/*
 * Gson wrapper whose "data" array becomes a list of CardTemplateItem entries; getData returns null
 * when the key is absent, since the field starts null.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateListResponse {
    @Expose
    @SerializedName("data")
    private List<CardTemplateItem> data = null;

    public List<CardTemplateItem> getData() {
        return this.data;
    }

    public void setData(List<CardTemplateItem> data) {
        this.data = data;
    }
}
