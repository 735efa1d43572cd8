package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

import java.util.List;

/**
 * Wrapper for the banner list under the "data" key; null when the key is missing.
 */
public class BannerResponse {
    @a
    @c("data")
    private List<BannerItem> data = null;

    public List<BannerItem> getData() {
        return this.data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every instance holds a reference to a BannerResponse and cannot
     * be created without one.
     */
    public class BannerItem {
        @a
        @c("link_id")
        private String link_id;
        @a
        @c("id")
        private String id;
        @a
        @c("title")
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
