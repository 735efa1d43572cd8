/*
 * Shape picker: parses the JSON into CategoryGroups, pages its shape category list, and fills each
 * category page with a ShapeStickerFragment.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.ShapeStickerFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;

/** Pages of the shape picker. */
public class ShapeCategoryAdapter extends CategoryPagerAdapter {
    public ShapeCategoryAdapter(FragmentManager fragmentManager, int behavior, String json) {
        // Type 2 goes to the search page. firstCategory 1 leaves no leading pages, so position 1
        // shows server category 0.
        super(fragmentManager, behavior, new JsonParser().fromJson(json, CategoryGroups.class).getShapeCategory(), 2, 1);
    }

    @Override
    protected Fragment categoryPage() {
        return new ShapeStickerFragment();
    }
}
