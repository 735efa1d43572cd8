/*
 * Text art picker: parses the JSON into CategoryGroups, pages its text art category list, and
 * fills each category page with a TextArtFragment.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.TextArtFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;

/** Pages of the text art picker. */
public class TextArtCategoryAdapter extends CategoryPagerAdapter {
    public TextArtCategoryAdapter(FragmentManager fragmentManager, int behavior, String json) {
        // Type 3 goes to the search page. firstCategory 1 leaves no leading pages, so position 1
        // shows server category 0.
        super(fragmentManager, behavior, new JsonParser().fromJson(json, CategoryGroups.class).getTextartCategory(), 3, 1);
    }

    @Override
    protected Fragment categoryPage() {
        return new TextArtFragment();
    }
}
