/*
 * Gson model for a template category: id, name, colour code, banner image, a list of tag strings
 * and an integer category type.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateCategory {
    /**
     * color_code and banner_image have getters but no setters, so only parsing fills them.
     */
    @Expose
    @SerializedName("color_code")
    private String color_code;
    @Expose
    @SerializedName("banner_image")
    private String banner_image;
    /**
     * The Java name categoryTags is mapped from the key category_tags; null when absent.
     */
    @Expose
    @SerializedName("category_tags")
    private List<String> categoryTags;
    /**
     * Public int, so a missing key gives 0 and code can write it directly as well as through
     * setCategory_type.
     */
    @Expose
    @SerializedName("category_type")
    public int category_type;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getBanner_image() {
        return this.banner_image;
    }

    public List<String> getCategoryTags() {
        return this.categoryTags;
    }

    public int getCategory_type() {
        return this.category_type;
    }

    public String getColor_code() {
        return this.color_code;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setCategoryTags(List<String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
