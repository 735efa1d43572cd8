package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fe.n;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

/**
 * One sample card entry in a list. The annotated fields come from data; bg_option, ads, imagepath,
 * isLike, ratio and saveID are set only through their setters.
 */
public class CardSample {

    /**
     * Defaults to "bg_option_1" until setBg_option replaces it.
     */
    String bg_option = "bg_option_1";
    @a
    @c("bg_option_color")
    private n bg_option_color;
    @a
    @c("bg_option_sample")
    private n bg_option_sample;
    @a
    @c("color_option")
    private int color_option;
    @a
    @c("data_prifix")
    private String data_prifix;
    @a
    @c("height")
    private float height;
    @a
    @c("id")
    private String id;
    @a
    @c("is_premium")
    private int is_premium;
    @a
    @c("sample_image")
    private String sample_image;
    /**
     * Starts at 0.
     */
    int ads = 0;
    String imagepath;
    boolean isLike;
    float ratio;
    int saveID;
    @a
    @c("width")
    private float width;

    public int getAds() {
        return this.ads;
    }

    public String getBg_option() {
        return this.bg_option;
    }

    /**
     * Returns "" rather than null when the colour option is absent, so callers can use the result
     * without a null check.
     */
    public String getBg_option_color() {
        if (this.bg_option_color != null) {
            return this.bg_option_color.toString();
        }
        return "";
    }

    /**
     * Same rule as the colour option: "" when absent.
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

    public void setBg_option_color(n bg_option_color) {
        this.bg_option_color = bg_option_color;
    }

    public void setBg_option_sample(n bg_option_sample) {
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
