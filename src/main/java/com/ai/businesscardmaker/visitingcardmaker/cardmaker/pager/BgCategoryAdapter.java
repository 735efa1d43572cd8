package com.ai.businesscardmaker.visitingcardmaker.cardmaker.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.BackgroundFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CategoryFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.GradientFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;

import java.util.List;

/**
 * Pages of the background picker, one per entry of the background category list in the JSON that
 * BackgroundActivity hands over: entry 0 is the search page, entry 1 the gradients, each other
 * one a server category. A category page's "pos" indexes the cached server list, which has
 * neither of the first two entries.
 */
public class BgCategoryAdapter extends FragmentStatePagerAdapter {
    public List<CategoryItem> categories;

    public BgCategoryAdapter(FragmentManager fragmentManager, int behavior, String json) {
        super(fragmentManager, behavior);
        categories = new JsonParser().fromJson(json, CategoryGroups.class).getBgCategory();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new CategoryFragment();
            arguments.putInt("type", 0);
        } else if (position == 1) {
            fragment = new GradientFragment();
        } else {
            fragment = new BackgroundFragment();
            arguments.putInt("pos", position - 2);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
