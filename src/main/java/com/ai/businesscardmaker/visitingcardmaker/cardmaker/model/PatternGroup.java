package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;
import java.util.List;

/**
 * Named pattern group with a banner image. categoryList stays null rather than empty when the data
 * has no category_list.
 */
public class PatternGroup {

    @a
    @c("banner_image")
    private String bannerImage;

    @a
    @c("category_list")
    private List<ThumbnailItem> categoryList = null;

    @a
    @c("name")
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
