/*
 * Builds the fragment for each page of a category picker from a parsed category list, while
 * subclasses choose the fragment class for category pages and the search page's type. getItem
 * picks the page kind by position and passes what the page needs in a Bundle: "type" for the
 * search page, "pos" for category pages, and nothing for leading pages. getCount and getPageTitle
 * both read the same categories list, so its size sets the number of tabs and its names set their
 * titles.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CategoryFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;

import java.util.List;

/**
 * Pages of a picker, one per entry of its category list in the JSON: entry 0 is the search page
 * (a CategoryFragment of the picker's type), the entries before firstCategory are the picker's own
 * pages, and each other one shows its category. A category page's "pos" indexes the cached server
 * list, which has none of the leading entries.
 */
public abstract class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Public and read on every call, so whatever list it holds at that moment sets both the page
     * count and the titles.
     */
    public List<CategoryItem> categories;
    private final int type;
    /**
     * Position of the first category page. With 1, as all three subclasses pass, there are no
     * leading pages and position 1 is server entry 0.
     */
    private final int firstCategory;

    protected CategoryPagerAdapter(FragmentManager fragmentManager, int behavior, List<CategoryItem> categories, int type, int firstCategory) {
        super(fragmentManager, behavior);
        this.categories = categories;
        this.type = type;
        this.firstCategory = firstCategory;
    }

    /** The page that shows one category. */
    protected abstract Fragment categoryPage();

    /** A page between the search page and the categories. */
    protected Fragment leadingPage(int position) {
        // By default a leading page is the same fragment as a category page, but it gets no "pos"
        // argument.
        return categoryPage();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        Fragment fragment;
        // Position 0 is always the search page, whatever firstCategory is.
        if (position == 0) {
            fragment = new CategoryFragment();
            arguments.putInt("type", type);
        } else if (position < firstCategory) {
            fragment = leadingPage(position);
        } else {
            fragment = categoryPage();
            // Example: with firstCategory 1, position 3 gets pos 2, the third entry of the cached
            // server list.
            arguments.putInt("pos", position - firstCategory);
        }
        // Every page gets a Bundle, empty for leading pages, so getArguments is never null in
        // these fragments.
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
