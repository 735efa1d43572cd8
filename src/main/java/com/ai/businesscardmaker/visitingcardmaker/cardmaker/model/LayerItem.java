/*
 * Carries the state of one placed layer: position, size, angle, flips, opacity, color and hue,
 * plus an optional transform matrix and a JSON background option. Only bgOption, colorOption,
 * dropShadowDistance and islock carry Gson annotations. Under Gson's default naming, the other
 * fields use their own names as keys, and they are skipped entirely if the Gson instance excludes
 * fields without @Expose.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LayerItem {
    private float angle;
    @Expose
    @SerializedName("bg_option")
    private JsonObject bgOption;
    /**
     * Package-private, like hue, isSVG, matrixData, type and the two flip flags, so classes in
     * this package can read and write these without the accessors.
     */
    int color;
    @Expose
    @SerializedName("color_option")
    private int colorOption;
    @Expose
    @SerializedName("dropShadowDistance")
    private int dropShadowDistance;
    private float height;
    int hue;
    /**
     * An int flag, as is islock. Ints default to 0 when absent from the JSON, and the floats and
     * booleans here default to 0 and false.
     */
    int isSVG;
    @Expose
    @SerializedName("islock")
    private int islock;
    /**
     * Stored and returned by reference, so a caller that edits the array from getMatrixData
     * changes this layer's matrix too. It is null when never set.
     */
    float[] matrixData;
    private int opacity;
    /**
     * A String here, while TextLayer keeps its order as an int.
     */
    private String order;
    private String stickerImage;
    int type;
    private float width;
    boolean xFlip;
    private int xPos;
    boolean yFlip;
    private int yPos;

    public float getAngle() {
        return this.angle;
    }

    /**
     * Returns the background option as JSON text via JsonObject.toString, or null when none is
     * set. The setter takes a JsonObject, so a round trip needs this text parsed back.
     */
    public String getBgOption() {
        if (this.bgOption != null) {
            return this.bgOption.toString();
        }
        return null;
    }

    public int getColor() {
        return this.color;
    }

    public int getColorOption() {
        return this.colorOption;
    }

    public int getDropShadowDistance() {
        return this.dropShadowDistance;
    }

    public float getHeight() {
        return this.height;
    }

    public int getHue() {
        return this.hue;
    }

    public int getIsSVG() {
        return this.isSVG;
    }

    public int getIslock() {
        return this.islock;
    }

    public float[] getMatrixData() {
        return this.matrixData;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public String getOrder() {
        return this.order;
    }

    public String getStickerImage() {
        return this.stickerImage;
    }

    public int getType() {
        return this.type;
    }

    public float getWidth() {
        return this.width;
    }

    public int getXPos() {
        return this.xPos;
    }

    public int getYPos() {
        return this.yPos;
    }

    public boolean isxFlip() {
        return this.xFlip;
    }

    public boolean isyFlip() {
        return this.yFlip;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBgOption(JsonObject bgOption) {
        this.bgOption = bgOption;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorOption(int colorOption) {
        this.colorOption = colorOption;
    }

    public void setDropShadowDistance(int dropShadowDistance) {
        this.dropShadowDistance = dropShadowDistance;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public void setIsSVG(int isSVG) {
        this.isSVG = isSVG;
    }

    public void setIslock(int islock) {
        this.islock = islock;
    }

    public void setMatrixData(float[] matrixData) {
        this.matrixData = matrixData;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStickerImage(String stickerImage) {
        this.stickerImage = stickerImage;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }

    public void setYPos(int yPos) {
        this.yPos = yPos;
    }

    public void setxFlip(boolean xFlip) {
        this.xFlip = xFlip;
    }

    public void setyFlip(boolean yFlip) {
        this.yFlip = yFlip;
    }

}
