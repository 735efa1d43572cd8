package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

/**
 * One ad entry: icon, display name and redirect URL, each null when absent from the data.
 */
public class AdEntry {

    @a
    @c("icon")
    private String icon;

    @a
    @c("name")
    private String name;

    @a
    @c("redirect_url")
    private String redirectUrl;

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
