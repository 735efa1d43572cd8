/*
 * Describes one image sticker placed on a card: its image reference, position, size, rotation,
 * opacity, shadow distance, a nine-value float array and a background option kept as raw JSON. The
 * Expose-annotated fields map to JSON keys, including the key stickerImage into imageStickerImage.
 * hue, type, alpha and the flip flags are unannotated and set by app code. The getters return the
 * stored values, unboxing the Float fields to float and turning the JSON object into text.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageSticker {

    /**
     * Package-private and annotated, so it is parsed from color_option and can also be reached by
     * other classes in this package.
     */
    @Expose
    @SerializedName("color_option")
    int color_option;
    @Expose
    @SerializedName("height")
    private float height;
    int hue;

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Defaults to 100 and keeps that value when the JSON omits opacity, because Gson builds the
     * object through its no-argument constructor, which runs this initializer.
     */
    @Expose
    @SerializedName("opacity")
    private int opacity = 100;
    @Expose
    @SerializedName("stickerImage")
    private String imageStickerImage;
    int type;
    /**
     * width and xPos are boxed Float while height and yPos are primitive, so only these two can be
     * null. getWidth and getXPos unbox them and throw NullPointerException if the key was missing
     * and no setter ran.
     */
    @Expose
    @SerializedName("width")
    private Float width;
    @Expose
    @SerializedName("xPos")
    private Float xPos;
    @Expose
    @SerializedName("yPos")
    private float yPos;
    float alpha;
    @Expose
    @SerializedName("angle")
    private float angle;
    @Expose
    @SerializedName("bg_option")
    private JsonObject bgOption;
    @Expose
    @SerializedName("dropShadowDistance")
    private int dropShadowDistance;

    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Starts as a nine-element array of zeros. A values key in the JSON replaces the whole array
     * with one of whatever length that key holds, and setValues stores the given array itself.
     */
    @Expose
    @SerializedName("values")
    private float[] values = new float[9];
    boolean xFlip;
    boolean yFlip;

    public float getAlpha() {
        return this.alpha;
    }

    public float getAngle() {
        return this.angle;
    }

    /**
     * Copies the field into a JsonElement local and returns its JSON text, or null when no
     * bg_option was parsed or set.
     */
    public String getBgOption() {
        JsonElement bgOption = this.bgOption;
        if (bgOption != null) {
            return bgOption.toString();
        }
        return null;
    }

    public int getColor_option() {
        return this.color_option;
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

    public int getId() {
        return this.id;
    }

    public String getImageStickerImage() {
        return this.imageStickerImage;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns the stored array, not a copy, so writes to the result change this sticker.
     */
    public float[] getValues() {
        return this.values;
    }

    public float getWidth() {
        return this.width;
    }

    public float getXPos() {
        return this.xPos;
    }

    public float getYPos() {
        return this.yPos;
    }

    public boolean isxFlip() {
        return this.xFlip;
    }

    public boolean isyFlip() {
        return this.yFlip;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBgOption(JsonObject bgOption) {
        this.bgOption = bgOption;
    }

    public void setColor_option(int color_option) {
        this.color_option = color_option;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImageStickerImage(String imageStickerImage) {
        this.imageStickerImage = imageStickerImage;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    /**
     * The parameter f is boxed into the Float field, so after this call getWidth can no longer
     * fail on null.
     */
    public void setWidth(float f) {
        this.width = f;
    }

    public void setXPos(float f) {
        this.xPos = f;
    }

    public void setYPos(float yPos) {
        this.yPos = yPos;
    }

    public void setxFlip(boolean xFlip) {
        this.xFlip = xFlip;
    }

    public void setyFlip(boolean yFlip) {
        this.yFlip = yFlip;
    }
}
