/*
 * Describes one card sample as listed in JSON: its size, id, preview image, premium flag and two
 * background options kept as raw JSON objects. The Expose-annotated fields come from JSON, while
 * ads, imagepath, isLike, ratio and saveID hold state that app code sets through setters. The
 * getters for the JSON-object fields return the object's JSON text, so callers can pass it on as a
 * string.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardSample {

    /**
     * Starts as bg_option_1 and has no SerializedName. Gson can match it only by the field name,
     * and it keeps this initial value when that key is absent or non-Expose fields are excluded.
     */
    String bg_option = "bg_option_1";
    @Expose
    @SerializedName("bg_option_color")
    private JsonObject bg_option_color;
    @Expose
    @SerializedName("bg_option_sample")
    private JsonObject bg_option_sample;
    @Expose
    @SerializedName("color_option")
    private int color_option;
    @Expose
    @SerializedName("data_prifix")
    private String data_prifix;
    /**
     * width and height are floats, so a JSON number such as 3.5 parses without loss. ratio is not
     * derived from them here and must be set separately.
     */
    @Expose
    @SerializedName("height")
    private float height;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Stored as an int flag rather than a boolean, so the JSON carries a number, and a missing key
     * leaves 0.
     */
    @Expose
    @SerializedName("is_premium")
    private int is_premium;
    @Expose
    @SerializedName("sample_image")
    private String sample_image;
    /**
     * ads starts at 0 and, like the unannotated fields below it, is filled by app code rather than
     * by the Expose-annotated JSON mapping.
     */
    int ads = 0;
    String imagepath;
    boolean isLike;
    float ratio;
    int saveID;
    @Expose
    @SerializedName("width")
    private float width;

    public int getAds() {
        return this.ads;
    }

    public String getBg_option() {
        return this.bg_option;
    }

    /**
     * Returns the object as compact JSON text, or an empty string when the key was absent, so this
     * getter never returns null.
     */
    public String getBg_option_color() {
        if (this.bg_option_color != null) {
            return this.bg_option_color.toString();
        }
        return "";
    }

    /**
     * Follows the same rule as getBg_option_color: it returns an empty string when the object is
     * absent, so a null check on the result never fires.
     */
    public String getBg_option_sample() {
        if (this.bg_option_sample != null) {
            return this.bg_option_sample.toString();
        }
        return "";
    }

    public int getColor_option() {
        return this.color_option;
    }

    public String getData_prifix() {
        return this.data_prifix;
    }

    public float getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public String getImagepath() {
        return this.imagepath;
    }

    public int getIs_premium() {
        return this.is_premium;
    }

    public float getRatio() {
        return this.ratio;
    }

    public String getSample_image() {
        return this.sample_image;
    }

    public int getSaveID() {
        return this.saveID;
    }

    public float getWidth() {
        return this.width;
    }

    public boolean isLike() {
        return this.isLike;
    }

    public void setAds(int ads) {
        this.ads = ads;
    }

    public void setBg_option(String bg_option) {
        this.bg_option = bg_option;
    }

    public void setBg_option_color(JsonObject bg_option_color) {
        this.bg_option_color = bg_option_color;
    }

    public void setBg_option_sample(JsonObject bg_option_sample) {
        this.bg_option_sample = bg_option_sample;
    }

    public void setColor_option(int color_option) {
        this.color_option = color_option;
    }

    public void setData_prifix(String data_prifix) {
        this.data_prifix = data_prifix;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSample_image(String sample_image) {
        this.sample_image = sample_image;
    }

    public void setSaveID(int saveID) {
        this.saveID = saveID;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
