/*
 * Describes a sticker image placed with integer coordinates and size, each field bound by Gson to
 * a JSON key of the same name. It is a plain holder with no checks, so any values, zero and
 * negative included, pass through unchanged.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickerLayer {
    /**
     * Size is an int here, while LayerItem and TextLayer hold width and height as float, so a
     * value copied across by a cast loses its fraction.
     */
    @Expose
    @SerializedName("height")
    private int height;
    @Expose
    @SerializedName("stickerImage")
    private String stickerImage;
    @Expose
    @SerializedName("width")
    private int width;
    @Expose
    @SerializedName("xPos")
    private int xPos;
    @Expose
    @SerializedName("yPos")
    private int yPos;

    public int getHeight() {
        return this.height;
    }

    public String getStickerImage() {
        return this.stickerImage;
    }

    public int getWidth() {
        return this.width;
    }

    public int getxPos() {
        return this.xPos;
    }

    public int getyPos() {
        return this.yPos;
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public void setStickerImage(String stickerImage) {
        this.stickerImage = stickerImage;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setxPos(int xPos) {
        this.xPos = xPos;
    }

    public void setyPos(int yPos) {
        this.yPos = yPos;
    }
}
