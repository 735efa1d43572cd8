/*
 * Groups four lists of CategoryItem, one per JSON key, as Gson fills them in. Each getter returns
 * the stored list itself rather than a copy, so changes a caller makes to it show up in this
 * object.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CategoryGroups {
    /**
     * Each list starts null and stays null when its key is absent from the JSON, so callers must
     * check for null before iterating rather than expect an empty list.
     */
    @Expose
    @SerializedName("bg_category")
    private List<CategoryItem> bgCategory = null;
    @Expose
    @SerializedName("sticker_category")
    private List<CategoryItem> stickerCategory = null;
    @Expose
    @SerializedName("shape_category")
    private List<CategoryItem> shapeCategory = null;
    @Expose
    @SerializedName("textart_category")
    private List<CategoryItem> textartCategory = null;


    public List<CategoryItem> getBgCategory() {
        return this.bgCategory;
    }

    public List<CategoryItem> getShapeCategory() {
        return this.shapeCategory;
    }


    public List<CategoryItem> getStickerCategory() {
        return this.stickerCategory;
    }

    public List<CategoryItem> getTextartCategory() {
        return this.textartCategory;
    }


    /**
     * Each setter stores the given reference as it is, and passing null returns the group to the
     * absent state.
     */
    public void setBgCategory(List<CategoryItem> bgCategory) {
        this.bgCategory = bgCategory;
    }

    public void setShapeCategory(List<CategoryItem> shapeCategory) {
        this.shapeCategory = shapeCategory;
    }



    public void setStickerCategory(List<CategoryItem> stickerCategory) {
        this.stickerCategory = stickerCategory;
    }

    public void setTextartCategory(List<CategoryItem> textartCategory) {
        this.textartCategory = textartCategory;
    }

}
