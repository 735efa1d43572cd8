package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

import java.util.List;

/**
 * Group of thumbnails under one name, filled from the "data" and "name" keys.
 */
public class CategoryGroup {
    @a
    @c("data")
    public List<ThumbnailItem> category_list = null;
    @a
    @c("name")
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
