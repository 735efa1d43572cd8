package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

/**
 * Template description; height and width are boxed Integers, so a missing key gives null, not 0.
 */
public class CardTemplateItem {
    @a
    @c("color")
    private String color;
    @a
    @c("name")
    private String name;
    @a
    @c("ratio")
    private String ratio;
    @a
    @c("height")
    private Integer height;
    @a
    @c("width")
    private Integer width;
    @a
    @c("image")
    private String image;
    @a
    @c("showratio")
    private String showratio;

    public String getColor() {
        return this.color;
    }

    public Integer getHeight() {
        // Returns the Integer itself; unboxing it into an int throws NullPointerException when it
        // is null.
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
