/*
 * Gson model for a JSON object whose "data" array holds banner entries, each mapping the keys
 * link_id, id and title onto strings.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {
    /**
     * Starts null, so when the JSON has no "data" key getData returns null rather than an empty
     * list.
     */
    @Expose
    @SerializedName("data")
    private List<BannerItem> data = null;

    public List<BannerItem> getData() {
        return this.data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one outside of parsing needs an enclosing BannerResponse
     * instance.
     */
    public class BannerItem {
        @Expose
        @SerializedName("link_id")
        private String link_id;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("title")
        private String title;

        public String getId() {
            return this.id;
        }

        public String getLink_id() {
            return this.link_id;
        }

        public String getTitle() {
            return this.title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
