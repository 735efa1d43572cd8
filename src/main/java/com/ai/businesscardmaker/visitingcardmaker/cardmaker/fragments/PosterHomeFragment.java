/*
 * Builds the poster home screen from stored data: an auto-scrolling banner pager from "main_data",
 * a two-column grid of template categories from "poster_category", and a search box with
 * suggestions. onCreateView scrolls to the top and schedules loadHomeData about 100 ms later on a
 * worker thread, which hops back to the UI thread to build everything. Grid taps (through accept)
 * and matching suggestions open CategoryPosterActivity with the category as JSON. Search actions
 * open SearchActivity with the typed text. The banner scroll runs on handler between onResume and
 * onPause.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.BannerAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CategoryAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.SearchSuggestionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.CategoryListBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AppConfig;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BannerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CategoryPosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.SearchActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;

public class PosterHomeFragment extends Fragment implements IntCallback {
    /**
     * Non-null only once loadHomeData has built a banner list. onPause and onResume use it as the
     * sign that handler also exists, since handler is assigned earlier in the same load.
     */
    public BannerAdapter bannerAdapter;
    public CategoryListBinding binding;
    public PosterActivity activity;
    public String basePath;
    public AppConfig mainData;
    /**
     * UI-thread handler created in loadHomeData; it is null before that runs.
     */
    public Handler handler;
    /**
     * Categories in stored order; index i here is the grid position accept receives and the index
     * of the same name in the suggestion name list.
     */
    public ArrayList<TemplateCategory> categories = new ArrayList<>();
    /**
     * Page the next auto-scroll step moves to.
     */
    public int currentPage = 0;
    public int autoScrollDelay = 5000; // 5 seconds delay between scrolls

    private void postSetup() {
        // Runs on the worker thread, and loadHomeData touches views, so it is pushed onto the UI
        // thread.
        activity.runOnUiThread(this::loadHomeData);
    }

    private void onSearchIconClicked(View view) {
        // The icon doubles as a clear button: it resets the icon and empties the text, and the
        // text watcher then also shows the search icon.
        binding.imageView.setImageResource(R.drawable.ic_baseline_search_24);
        binding.autoCompleteText.setText("");
    }

    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        // && binds tighter than ||, so the key event is only inspected when the IME action is
        // neither search nor done; an Enter key-down then also counts. Returning true marks the
        // action as handled.
        if (i == EditorInfo.IME_ACTION_SEARCH
                || i == EditorInfo.IME_ACTION_DONE
                || keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            Intent in = new Intent(getContext(), SearchActivity.class);
            in.putExtra("title", "Search Visiting Cards");
            in.putExtra("text", binding.autoCompleteText.getText().toString());
            startActivity(in);
            return true;
        }
        return false;
    }

    private void onSuggestionClicked(ArrayList arrayList, AdapterView adapterView, View view, int i, long j) {
        String key = binding.autoCompleteText.getText().toString();
        // The match uses the typed text, not the clicked row: the text's index in the name list
        // picks the category. This works because names were added in the same order as categories.
        // Text that is not a category name does nothing.
        if (arrayList.contains(key)) {
            openCategory(categories
                    .get(arrayList.indexOf(key))
            );
        }
    }
    @Override
    public void accept(int pos) {
        // Receives a grid position from CategoryAdapter2, which is given this fragment as its
        // IntCallback; an out-of-range position is logged instead of crashing.
        try {
            openCategory(this.categories.get(pos));
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CategoryListBinding.inflate(inflater);
        activity = (PosterActivity) getActivity();
        basePath = AppUtils.getBaseUrl(activity);
        setupHeader();
        // Loading is deferred so the view is returned first; the content is filled in later on the
        // UI thread.
        loadDataDelayed();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner scroll while the fragment is not visible; the null check covers a pause
        // before loadHomeData has made a banner.
        if (bannerAdapter != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdapter != null) {
            // Restarts the scroll one full delay after returning, so the banner does not jump at
            // once.
            handler.postDelayed(autoScrollRunnable, autoScrollDelay);
        }
    }
    public void loadDataDelayed() {
        // Each call starts its own HandlerThread; the delayed task only forwards to postSetup.
        HandlerThread loadThread = new HandlerThread("Create Fragment");
        loadThread.start();
        new Handler(loadThread.getLooper()).postDelayed(()->postSetup() , 100);
    }

    public void loadHomeData() {
        try {
            if (activity != null) {
                // new Handler() binds to the current thread's looper; this method runs on the UI
                // thread, so the scroll steps run there too.
                handler = new Handler();
                String mainDatarData = AppUtils.getStoredData(this.activity, "main_data");
                this.mainData = new JsonParser().parse(mainDatarData, AppConfig.class);

                // When ads are filtered, banners with link_type 1 are dropped. The block is hidden
                // and shown again only if any banners remain, and the indicator is attached only
                // for more than one. Example: link types 1, 2, 3 leave two banners, so the block
                // and indicator both show.
                if (AppUtils.shouldFilterAds(activity)) {
                    if (this.mainData != null && this.mainData.getPersonalads() != null) {
                        ArrayList<BannerItem> filteredBanner = new ArrayList<>();
                        for (BannerItem item : this.mainData.getPersonalads()) {
                            if (item.getLink_type().intValue() != 1) {
                                filteredBanner.add(item);
                            }
                        }
                        binding.relativeLayout.setVisibility(View.GONE);
                        if (filteredBanner.size() > 0) {
                            bannerAdapter = new BannerAdapter(this.basePath, filteredBanner);
                            binding.viewPager.setAdapter(this.bannerAdapter);
                            if (filteredBanner.size() > 1) {
                                binding.pageIndicator.setViewPager(binding.viewPager);
                            }
                            binding.relativeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (this.mainData != null && this.mainData.getPersonalads() != null) {
                    this.bannerAdapter = new BannerAdapter(this.basePath, this.mainData.getPersonalads());
                    this.binding.viewPager.setAdapter(this.bannerAdapter);
                    this.binding.pageIndicator.setViewPager(this.binding.viewPager);
                }
                // On the first showing onResume ran before this load made the adapter, so the
                // auto-scroll starts here.
                if (bannerAdapter != null && isResumed()) {
                    handler.postDelayed(autoScrollRunnable, autoScrollDelay);
                }
                String categoryData = AppUtils.getStoredData(this.activity, "poster_category");
                ArrayList categoryNames = new ArrayList();
                // Each element is parsed on its own into a TemplateCategory, and its name goes
                // into categoryNames at the same index. A parse error in any element sends the
                // rest of the setup to the catch.
                JSONArray categoryArray = new JSONArray(categoryData);
                for (int i = 0; i < categoryArray.length(); i++) {
                    TemplateCategory category = new JsonParser().parse(categoryArray.getJSONObject(i).toString(), TemplateCategory.class);
                    categoryNames.add(category.getName());
                    this.categories.add(category);
                }
                GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 2);
                this.binding.recyclerView.setLayoutManager(layoutManager);
                // The adapter gets this fragment as its IntCallback, so cell taps reach accept.
                CategoryAdapter2 adapter = new CategoryAdapter2(this.basePath, this.categories, this);
                this.binding.recyclerView.setAdapter(adapter);
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.linearLayout.setVisibility(View.VISIBLE);
                this.binding.imageView.setOnClickListener(view -> {
                    onSearchIconClicked(view);
                });
                this.binding.autoCompleteText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The icon shows whether there is text: close while typing, search when
                        // empty.
                        if (s.length() > 0) {
                            binding.imageView.setImageResource(R.drawable.ic_baseline_close_24);
                        } else {
                            binding.imageView.setImageResource(R.drawable.ic_baseline_search_24);
                        }
                    }
                });
                this.binding.autoCompleteText.setOnEditorActionListener((textView, i, keyEvent) -> {
                    return onSearchAction(textView, i, keyEvent);
                });
                // Suggestions are drawn from the same categories list that backs the grid.
                SearchSuggestionAdapter adapterSearch = new SearchSuggestionAdapter(this.activity, R.layout.row_searchview, this.categories);
                this.binding.autoCompleteText.setAdapter(adapterSearch);
                this.binding.autoCompleteText.setOnItemClickListener((adapterView, view, i, j) -> {
                    onSuggestionClicked(categoryNames, adapterView, view, i, j);
                });
            }
        } catch (Exception e) {
            // A failure before the grid is set, such as unreadable stored data, leaves the spinner
            // showing and the search box unwired.
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Moves one page per autoScrollDelay and wraps around. With 3 pages and current item 2,
     * currentPage becomes 3, equals the count and resets to 0. It reposts itself, so it repeats
     * until onPause removes it.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            currentPage = binding.viewPager.getCurrentItem() + 1;
            int numPages = bannerAdapter.getCount();

            if (numPages == currentPage) {
                currentPage = 0;
            }

            binding.viewPager.setCurrentItem(currentPage, true);
            handler.postDelayed(this, autoScrollDelay);
        }
    };

    /**
     * Scrolls the outer scroll view to its top.
     */
    public void setupHeader() {
        // 33 is View.FOCUS_UP
        this.binding.scrollView.fullScroll(33);
    }

    /**
     * Called when the tab is shown again; the home reads its stored config once, so nothing changes.
     */
    public void refresh() {
    }

    /**
     * Passes the category in three forms: name and id as plain extras, and the whole object as
     * JSON text under "categoryData".
     */
    public void openCategory(TemplateCategory item) {
        String itemString = new JsonParser().toJson(item);
        Intent intent = new Intent(this.activity, CategoryPosterActivity.class);
        intent.putExtra("name", item.getName());
        intent.putExtra("categoryId", item.getId());
        intent.putExtra("categoryData", itemString);
        startActivity(intent);
    }
}
