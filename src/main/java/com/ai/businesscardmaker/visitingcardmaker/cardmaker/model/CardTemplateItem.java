/*
 * Gson model for one card template entry, mapping JSON keys for colour, name, ratio, show ratio,
 * height, width and image onto fields with matching getters and setters.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardTemplateItem {
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * ratio and showratio are kept as raw strings; nothing here derives them from width and height
     * or checks that they agree.
     */
    @Expose
    @SerializedName("ratio")
    private String ratio;
    /**
     * height and width are boxed Integers, so an entry without them leaves null, and unboxing that
     * null into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("height")
    private Integer height;
    @Expose
    @SerializedName("width")
    private Integer width;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("showratio")
    private String showratio;

    public String getColor() {
        return this.color;
    }

    public Integer getHeight() {
        return this.height;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getRatio() {
        return this.ratio;
    }

    public String getShowratio() {
        return this.showratio;
    }

    public Integer getWidth() {
        return this.width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setShowratio(String showratio) {
        this.showratio = showratio;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
