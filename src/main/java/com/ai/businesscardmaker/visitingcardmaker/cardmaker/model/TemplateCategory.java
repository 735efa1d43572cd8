package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

import java.util.List;

/**
 * Category entry from the JSON keys named in each annotation; id is kept as a string, not a
 * number.
 */
public class TemplateCategory {
    @a
    @c("color_code")
    private String color_code;
    @a
    @c("banner_image")
    private String banner_image;
    @a
    @c("category_tags")
    private List<String> categoryTags;
    @a
    @c("category_type")
    public int category_type;
    @a
    @c("id")
    private String id;
    @a
    @c("name")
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
