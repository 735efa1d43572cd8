package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Exposed;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.JsonKey;

/**
 * Holds a sticker's image and integer size and position; every field is mapped, with keys matching
 * the field names.
 */
public class StickerLayer {
    @Exposed
    @JsonKey("height")
    private int height;
    @Exposed
    @JsonKey("stickerImage")
    private String stickerImage;
    @Exposed
    @JsonKey("width")
    private int width;
    /**
     * Keys "xPos" and "yPos" match the field names exactly, and the accessors getxPos and setxPos
     * keep the lower-case x.
     */
    @Exposed
    @JsonKey("xPos")
    private int xPos;
    @Exposed
    @JsonKey("yPos")
    private int yPos;

    /**
     * Width and height are ints here, whereas LayerItem stores them as floats.
     */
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
