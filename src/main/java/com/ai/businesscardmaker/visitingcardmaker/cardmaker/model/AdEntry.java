/*
 * Holds one promotional entry that Gson parses from the JSON keys icon, name and redirect_url. The
 * camelCase field redirectUrl is filled from the snake_case key through its SerializedName.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdEntry {

    /**
     * Each field stays null until Gson fills it or a setter runs, and no string is checked for
     * format.
     */
    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("redirect_url")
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
