/*
 * Builds the background picker's pages from the bgCategory list of a CategoryGroups JSON, with
 * CategoryPagerAdapter doing the paging and this class only supplying the page fragments.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CategoryPagerAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.BackgroundFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.GradientFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;

/** Pages of the background picker: entry 1 is the gradients. */
public class BgCategoryAdapter extends CategoryPagerAdapter {
    public BgCategoryAdapter(FragmentManager fragmentManager, int behavior, String json) {
        // The JSON is parsed here, so text that does not parse makes construction throw.
        super(fragmentManager, behavior, new JsonParser().fromJson(json, CategoryGroups.class).getBgCategory(), 0, 2);
    }

    @Override
    protected Fragment categoryPage() {
        // A new BackgroundFragment for every category page asked for.
        return new BackgroundFragment();
    }

    @Override
    protected Fragment leadingPage(int position) {
        // The position is ignored; every leading page is a new GradientFragment.
        return new GradientFragment();
    }
}
