package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CategoryFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.TextArtFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;

import java.util.List;

/**
 * Pages of the text art picker, one per entry of the text art category list in the JSON: the first
 * entry is the search page, each other one shows its category. The categories' page arguments
 * index the cached list, which has no search entry.
 */
public class TextArtCategoryAdapter extends FragmentStatePagerAdapter {
    public List<CategoryItem> categories;

    public TextArtCategoryAdapter(FragmentManager fragmentManager, int behavior, String json) {
        super(fragmentManager, behavior);
        categories = new JsonParser().fromJson(json, CategoryGroups.class).getTextartCategory();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new CategoryFragment();
            arguments.putInt("type", 3);
        } else {
            fragment = new TextArtFragment();
            arguments.putInt("pos", position - 1);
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
