/*
 * Shows a searchable list of one kind of category, drawn from the cached "bgCategory" JSON, and
 * tells the host activity which category the user picked. The "type" argument chooses background,
 * sticker, shape or text-art categories. Each change to the search box calls filterCategories,
 * which re-parses the cache, rebuilds displayedCategories and sets a new CategoryAdapter. When a
 * row is tapped, the adapter calls back into accept, which turns the row position into an index in
 * the full list and switches the host activity to the matching tab.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CategoryAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.BgSearchBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.BackgroundActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ShapeStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.StickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextArtStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends Fragment implements IntCallback {

    /**
     * Set in onCreateView before initViews runs, because initViews and filterCategories both reach
     * the views through it.
     */
    public BgSearchBinding binding;
    /**
     * Rows the adapter shows: after a short query it is the same list object as allCategories,
     * after a longer query a filtered subset.
     */
    public List<CategoryItem> displayedCategories = new ArrayList<>();
    /**
     * Every category of the chosen type from the last parse; accept maps positions back into this
     * list.
     */
    public List<CategoryItem> allCategories = new ArrayList<>();
    public CategoryAdapter adapter;
    public Activity activity;
    /**
     * Selects which category group is shown: 0 background, 1 sticker, 2 shape, 3 text-art; any
     * other value leaves allCategories as it was.
     */
    public int categoryType = 0;
    /**
     * Parsed again from the cache on each filterCategories call.
     */
    public CategoryGroups categoryData;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BgSearchBinding.inflateLayout(inflater);
        initViews();
        return binding.getRoot();
    }

    public void initViews() {
        try {
            activity = getActivity();
            if (getArguments() != null) {
                // Without a "type" argument the fragment falls back to background categories.
                categoryType = getArguments().getInt("type", 0);
            }
            binding.resultList.setLayoutManager(new LinearLayoutManager(activity));
            binding.backButton.setImageResource(R.drawable.ic_baseline_search_24);
            // The button clears the search: it resets the icon, empties the input and reloads the
            // full list.
            binding.backButton.setOnClickListener(view -> {
                binding.backButton.setImageResource(R.drawable.ic_baseline_search_24);
                binding.searchInput.setText("");
                filterCategories("");
            });

            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lowercased here because filterCategories compares it with lowercased names.
                    filterCategories(s.toString().toLowerCase());

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Fills the list once at start, before the user types anything.
            filterCategories("");
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the shown list for a query that is already lowercased; any exception is logged and
     * the list is left as it was.
     */
    public void filterCategories(String query) {
        try {


            // Queries shorter than two characters, including the empty string from the clear
            // button, show the whole category list.
            if (query.length() < 2) {
                String data = AppUtils.getCachedData(activity, "bgCategory");
                categoryData = new JsonParser().fromJson(data, CategoryGroups.class);

                // Same type-to-group mapping as in the search branch below.
                if (categoryType == 0)
                    allCategories = categoryData.getBgCategory();
                else if (categoryType == 1)
                    allCategories = categoryData.getStickerCategory();
                else if (categoryType == 2)
                    allCategories = categoryData.getShapeCategory();
                else if (categoryType == 3)
                    allCategories = categoryData.getTextartCategory();
                // Shares the list object, so rows map one-to-one onto allCategories.
                displayedCategories = allCategories;
                binding.backButton.setImageResource(R.drawable.ic_baseline_search_24);
            } else {
                // A close icon marks an active search; tapping it resets through the click
                // listener above.
                binding.backButton.setImageResource(R.drawable.ic_baseline_close_24);
                displayedCategories.clear();


                String data = AppUtils.getCachedData(activity, "bgCategory");
                categoryData = new JsonParser().fromJson(data, CategoryGroups.class);

                if (categoryType == 0)
                    allCategories = categoryData.getBgCategory();
                else if (categoryType == 1)
                    allCategories = categoryData.getStickerCategory();
                else if (categoryType == 2)
                    allCategories = categoryData.getShapeCategory();
                else if (categoryType == 3)
                    allCategories = categoryData.getTextartCategory();

                // Case-insensitive substring match on the name: query "ca" keeps "Cards" and
                // "Vacation" but drops "Logo".
                for (int i = 0; i < allCategories.size(); i++) {
                    if (allCategories.get(i).getName().toLowerCase().contains(query))
                        displayedCategories.add(allCategories.get(i));
                }
            }
            // A new adapter is made on every call, so the RecyclerView always shows the latest
            // displayedCategories.
            adapter = new CategoryAdapter(displayedCategories, this);
            binding.resultList.setAdapter(adapter);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Called by the adapter with a row position in displayedCategories; it hides the keyboard and
     * tells the host activity which category to show.
     */
    @Override
    public void accept(int pos) {
        if (activity != null) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                // map the position in the filtered list back to the full category list
                int originalPosition = pos;
                // Both lists hold items from the same parse, so indexOf finds the tapped item's
                // place in the full list.
                CategoryItem categoryItem = displayedCategories.get(pos);
                if (allCategories.contains(categoryItem))
                    originalPosition = allCategories.indexOf(categoryItem);
                // Each host puts its category tabs at a different offset: full-list index 2
                // becomes tab 6 in BackgroundActivity and tab or category 3 in the other three
                // activities.
                if (activity instanceof BackgroundActivity) {
                    ((BackgroundActivity) activity).selectTab(originalPosition + 4);

                } else if (activity instanceof StickerActivity) {
                    ((StickerActivity) activity).selectTab(originalPosition + 1);
                } else if (activity instanceof ShapeStickerActivity) {
                    ((ShapeStickerActivity) activity).selectTab(originalPosition + 1);
                } else if (activity instanceof TextArtStickerActivity) {
                    ((TextArtStickerActivity) activity).selectCategory(originalPosition + 1);
                }
            } catch (Exception e) {
                ErrorReporter.logException(e);
                e.printStackTrace();
            }
        }
    }
}
