/*
 * Maps three view resource ids from R.id onto numbered constant names inside a nested holder
 * class, so they are reached through ResourceIds.Ids.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.constants;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public final class ResourceIds {

    public static final class Ids {
        public static final int ITEM_ID_ONE = R.id.ad_app_icon;
        public static final int ITEM_ID_TWO = R.id.ad_body;
        public static final int ITEM_ID_THREE = R.id.ad_stars;
    }
}
