package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Image and thumbnail URLs, both null when their keys are missing.
 */
public class ThumbnailItem {
    @Expose
    @SerializedName("image_url")
    public String image_url;
    @Expose
    @SerializedName("thumb_url")
    public String thumb_url;

    public String getImage_url() {
        return this.image_url;
    }

    public String getThumb_url() {
        return this.thumb_url;
    }
}
