/*
 * Exposes one view resource id from R.id under the constant name VIEW_ID, inside a nested class.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.viewids;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public final class IdHolder {

    public static final class LayoutIds {
        public static final int VIEW_ID = R.id.consent_services_list;
    }
}
