/*
 * Represents one named pattern group parsed from JSON: a banner image, a name and a category_list
 * of ThumbnailItem entries. The list starts as null, so for a group whose JSON has no
 * category_list, getCategoryList returns null, and callers must check for null before iterating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PatternGroup {

    @Expose
    @SerializedName("banner_image")
    private String bannerImage;

    @Expose
    @SerializedName("category_list")
    private List<ThumbnailItem> categoryList = null;

    @Expose
    @SerializedName("name")
    private String name;

    public String getBannerImage() {
        return bannerImage;
    }

    public List<ThumbnailItem> getCategoryList() {
        return categoryList;
    }

    public String getName() {
        return name;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCategoryList(List<ThumbnailItem> categoryList) {
        this.categoryList = categoryList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
