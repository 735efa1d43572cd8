/*
 * Sticker picker: parses the JSON into CategoryGroups, pages its sticker category list, and fills
 * each category page with a StickerFragment.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.StickerFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;

/** Pages of the sticker picker. */
public class StickerCategoryAdapter extends CategoryPagerAdapter {
    public StickerCategoryAdapter(FragmentManager fragmentManager, int behavior, String json) {
        // Type 1 goes to the search page. firstCategory 1 leaves no leading pages, so position 1
        // shows server category 0.
        super(fragmentManager, behavior, new JsonParser().fromJson(json, CategoryGroups.class).getStickerCategory(), 1, 1);
    }

    @Override
    protected Fragment categoryPage() {
        return new StickerFragment();
    }
}
