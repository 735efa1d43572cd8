/*
 * Gson model for a named group whose JSON "data" array becomes a list of ThumbnailItem URL pairs.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryGroup {
    /**
     * Read from the key "data" despite its name; it has no setter and is null if the key is
     * absent.
     */
    @Expose
    @SerializedName("data")
    public List<ThumbnailItem> category_list = null;
    @Expose
    @SerializedName("name")
    public String name;

    public List<ThumbnailItem> getCategory_list() {
        return this.category_list;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
