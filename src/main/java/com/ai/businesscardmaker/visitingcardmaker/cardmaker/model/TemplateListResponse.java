package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

import java.util.List;

/**
 * Wrapper for the template list under the "data" key; the list is null when the key is missing.
 */
public class TemplateListResponse {
    @a
    @c("data")
    private List<CardTemplateItem> data = null;

    public List<CardTemplateItem> getData() {
        return this.data;
    }

    public void setData(List<CardTemplateItem> data) {
        this.data = data;
    }
}
