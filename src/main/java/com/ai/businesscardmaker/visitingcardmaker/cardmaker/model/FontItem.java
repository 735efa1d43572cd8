/*
 * Gson model for one font entry: a name, a font_file string and an is_default flag, all public
 * fields.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FontItem {
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * An int, not a boolean; a missing key leaves it 0.
     */
    @Expose
    @SerializedName("is_default")
    public int is_default;
    @Expose
    @SerializedName("font_file")
    public String font_file;

    public String getFont_file() {
        return this.font_file;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
