/*
 * Gson model for a page of CardSample lists, read from the keys data and encdata_str, with
 * next-page strings and an is_finished integer.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResponse {
    @Expose
    @SerializedName("data")
    private List<CardSample> data = null;
    /**
     * Same element type as data under a separate key; both lists start null and stay null if their
     * key is missing.
     */
    @Expose
    @SerializedName("encdata_str")
    private List<CardSample> encdata_str = null;
    @Expose
    @SerializedName("f_next_page")
    String f_next_page;
    int is_finished;
    String next_page;

    public List<CardSample> getData() {
        return this.data;
    }

    public List<CardSample> getEncdata_str() {
        return this.encdata_str;
    }

    public String getF_next_page() {
        return this.f_next_page;
    }

    public int getIs_finished() {
        return this.is_finished;
    }

    public String getNext_page() {
        return this.next_page;
    }

    public void setData(List<CardSample> data) {
        this.data = data;
    }

    public void setEncdata_str(List<CardSample> encdata_str) {
        this.encdata_str = encdata_str;
    }

    public void setF_next_page(String f_next_page) {
        this.f_next_page = f_next_page;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }
}
