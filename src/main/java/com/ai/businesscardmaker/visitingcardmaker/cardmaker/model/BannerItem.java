/*
 * Holds one banner entry as Gson reads it from JSON. Each snake_case key maps onto a public field,
 * which callers may read directly or through the getters.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerItem {
    @Expose
    @SerializedName("banner_image")
    public String banner_image;
    @Expose
    @SerializedName("category_id")
    public String category_id;
    @Expose
    @SerializedName("link_type")
    public Integer link_type;

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("pkg_name")
    public String pkg_name;


    public BannerItem() {
    }


    public String getBanner_image() {
        return banner_image;
    }

    public String getCategory_id() {
        return category_id;
    }

    public Integer getLink_type() {
        return link_type;
    }

    public String getName() {
        return name;
    }

    public String getPkg_name() {
        return pkg_name;
    }


    public void setName(String name) {
        this.name = name;
    }
}
