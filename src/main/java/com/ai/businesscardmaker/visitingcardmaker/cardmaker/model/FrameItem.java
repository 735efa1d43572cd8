/*
 * Gson model holding one string from the JSON key "frameImage", with a getter and setter; it stays
 * null if the key is absent.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrameItem {
    @Expose
    @SerializedName("frameImage")
    private String frameImage;

    public String getFrameImage() {
        return this.frameImage;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }
}
