/*
 * Gson-filled pair of a category's id and display name; the name can be replaced after reading,
 * the id cannot.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category of backgrounds, stickers, shapes or text art, as listed in CategoryGroups.
 */
public class CategoryItem {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
