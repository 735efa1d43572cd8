package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Exposed;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.JsonKey;

/**
 * Holds the full-size and thumbnail URL for one image; both stay null until set.
 */
public class ThumbnailUrls {
    /**
     * Java field names differ from the keys, so the JsonKey value, not the field name, is what
     * must match the data.
     */
    @Exposed
    @JsonKey("image_url")
    private String imageUrl;
    @Exposed
    @JsonKey("thumb_url")
    private String thumbUrl;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
