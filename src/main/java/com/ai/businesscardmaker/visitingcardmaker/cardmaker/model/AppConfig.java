/*
 * Carries app-wide configuration that Gson parses from one JSON object: a font list, a list of
 * banner items, two status codes and several string values. Callers read it through the getters,
 * and the setters let code overwrite some of those values after parsing.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AppConfig {

    /**
     * Both lists start as null, so a response without fontlist or personalads gives null from the
     * getters rather than an empty list.
     */
    @Expose
    @SerializedName("fontlist")
    private List<FontItem> fontlist = null;

    @Expose
    @SerializedName("personalads")
    private List<BannerItem> personalads = null;

    @Expose
    @SerializedName("app_config")
    private String app_config;

    /**
     * This is a boxed Integer, so an absent app_status or status key leaves it null, and unboxing
     * the getter's result into an int then throws NullPointerException.
     */
    @Expose
    @SerializedName("app_status")
    private Integer app_status;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("v1")
    private String v1;

    @Expose
    @SerializedName("v2")
    private String v2;

    /**
     * This field has no SerializedName or Expose. Gson matches it only by the field name whats_new
     * and skips it when built with excludeFieldsWithoutExposeAnnotation, which leaves it to
     * setWhats_new.
     */
    String whats_new;

    @Expose
    @SerializedName("v3")
    private String v3;

    /**
     * app_config and v3 have getters but no setters, so only parsing changes them.
     */
    public String getApp_config() {
        return app_config;
    }

    public Integer getApp_status() {
        return app_status;
    }

    public List<FontItem> getFontlist() {
        return fontlist;
    }

    public List<BannerItem> getPersonalads() {
        return personalads;
    }

    public Integer getStatus() {
        return status;
    }

    public String getV1() {
        return v1;
    }

    public String getV2() {
        return v2;
    }

    public String getV3() {
        return v3;
    }

    public String getWhats_new() {
        return whats_new;
    }

    public void setApp_status(Integer app_status) {
        this.app_status = app_status;
    }

    public void setFontlist(List<FontItem> fontlist) {
        this.fontlist = fontlist;
    }

    public void setPersonalads(List<BannerItem> personalads) {
        this.personalads = personalads;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public void setWhats_new(String whats_new) {
        this.whats_new = whats_new;
    }
}
