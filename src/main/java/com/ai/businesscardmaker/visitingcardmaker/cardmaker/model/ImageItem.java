package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

/**
 * Same two keys as ThumbnailItem but in private fields with no setters, so only deserialization
 * fills them.
 */
public class ImageItem {
    @a
    @c("thumb_url")
    private String thumbUrl;
    @a
    @c("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }
}
