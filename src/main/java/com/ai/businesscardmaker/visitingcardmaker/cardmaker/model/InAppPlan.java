/*
 * Gson fills the public fields from the keys title, productId and popular; all three are text, the
 * popular flag included.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.SerializedName;

/**
 * One plan of the purchase screen, from the config's "inapp_plan_nonin" list; popular is "1" for
 * the plan chosen at first.
 */
public class InAppPlan {
    @SerializedName("title")
    public String title;
    @SerializedName("productId")
    public String productId;
    @SerializedName("popular")
    public String popular;
}
