/*
 * Runs a keyword search for card templates and shows paged results with optional native ads, a row
 * of category tabs and per-category lists. initSearchView is posted 100 ms after view creation; it
 * wires the search box and its autocomplete, then calls startSearch. startSearch resets the paging
 * state and sends a request through StaticConfigClient.loadConfig, whose reply arrives in
 * onJsonItem with request code 1 for search pages and 100 for category lists. The first search
 * page builds the adapter in showSearchResults. Later pages are requested by the endless scroll
 * listener and appended while adapter is non-null, gated by loading and isFinished. Tapping a
 * category tab calls accept, which either returns to the search results or loads that category
 * into recentList from a cached reply or from the network.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.EndlessRecyclerOnScrollListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CategoryTabAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentSearchBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PagedResponse;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CategoryPosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends Fragment implements JsonItemCallback, IntCallback{

    public FragmentSearchBinding binding;
    public Activity activity;
    public String imageDir;
    public CardDatabase posterStore;
    /**
     * A template whose 'SEARCH KEYWORD' placeholder showSearchResults replaces with the current
     * keyword. The result becomes the title passed to CollectionAdapter.
     */
    public String noResultsHtml;
    public String searchKeyword = "";
    public ArrayList<TemplateCategory> categories = new ArrayList<>();
    public CollectionAdapter adapter;
    public AdAdapter adWrapper;
    public LinearLayoutManager layoutManager;
    /**
     * The paging value taken from the last search reply and sent back with the next page request.
     * It is reset to "" on a new search, so the first request leaves it out.
     */
    public String regexPara = "";
    public PagedResponse response;
    /**
     * The key under which onJsonItem caches a category reply (code 100); it is set just before
     * each category request.
     */
    public String lastCategoryId;
    /**
     * Set from "is_finished" in each search reply; onLoadMore requests another page only while
     * this is 0.
     */
    public int isFinished = 0;
    public ArrayList<CardSample> posters = new ArrayList<>();
    /**
     * True from the moment onLoadMore sends a page request until its reply arrives, so scrolling
     * cannot send a second request meanwhile.
     */
    public boolean loading = false;
    /**
     * Set from "is_popular_poster"; when it is 1, showSearchResults puts a null entry at position
     * 0 of posters.
     */
    public int isPopular = 0;
    /**
     * Cards shown in recentList for a chosen category; searchCategory clears it before each load
     * and displayResults appends to it.
     */
    public ArrayList<CardSample> popularPosters = new ArrayList<>();

    public SearchFragment() {

    }

    /**
     * The keyword is written into the search box and searched as soon as initSearchView runs.
     */
    public SearchFragment(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater);
        activity = getActivity();
        imageDir = AppUtils.getImageBaseUrl(activity);
        posterStore = new CardDatabase(activity);
        noResultsHtml = "<html>\n" +
                "<body><h3>\n" +
                " <font size=\"8\"\n" +
                "        \n" +
                "          color=\"#9e9e9e\">\n" +
                "            Did not match any templates for \n" +
                "        </font>\n" +
                " <font size=\"12\"\n" +
                "          color=\"#000000\">\n" +
                "           <b>'SEARCH KEYWORD' </b>\n" +
                "        </font>\n" +
                "         <font size=\"8\"\n" +
                "        \n" +
                "          color=\"#9e9e9e\">\n" +
                "            but we found some popular templates you might like\n" +
                "        </font>\n" +
                "</h3></body>\n" +
                "</html>";
        // The no-argument Handler uses the calling thread's looper, so initSearchView runs on the
        // main thread 100 ms after onCreateView has returned the root view.
        new Handler().postDelayed(this::initSearchView, 100L);
        return binding.getRoot();
    }

    public void initSearchView() {
        try {
            // Bind click listeners for retry button
            bindRetryClick();
            AnalyticsLogger.logScreenView(activity, "SearchFragment");
            // Set initial icon to show the search icon
            binding.searchIcon.setImageResource(R.drawable.ic_baseline_search_24);

            // Handle the click events for the search icons
            binding.searchIcon.setOnClickListener(this::onSearchIconClick);

            // Add a text watcher to the search bar
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s,
                                              int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s,
                                          int start, int before, int count) {

                    // An empty box shows the search icon and any text shows the close icon;
                    // tapping the close icon clears the box through onSearchIconClick.
                    if (s.length() == 0) {
                        binding.searchIcon.setImageResource(R.drawable.ic_baseline_search_24);
                    } else {
                        binding.searchIcon.setImageResource(R.drawable.ic_baseline_close_24);
                    }
                }
            });

            // Start the search when the input is received
            binding.searchInput.setOnEditorActionListener(this::onEditorAction);
            // Set search input
            binding.searchInput.setText(searchKeyword);
            // Puts the cursor after the prefilled keyword.
            binding.searchInput.setSelection(searchKeyword.length());


            // Start the search
            startSearch(binding.searchInput.getText().toString());

            // Collect the stored poster categories as search suggestions
            ArrayList<String> userOptions = new ArrayList<>();
            ArrayList<TemplateCategory> cats = new ArrayList<>();
            // Category JSON is stored under "poster_category". Only entries with category_type 0
            // become suggestions. userOptions and cats are filled together, so the same index
            // gives both a name and its category. Invalid JSON ends in the catch block after the
            // search has already started.
            String jsonString = AppUtils.getStoredString(activity, "poster_category");
            JSONArray categories = new JSONArray(jsonString);

            for (int i = 0; i < categories.length(); i++) {
                TemplateCategory cat = new JsonParser().parse(categories.getJSONObject(i).toString(), TemplateCategory.class);
                if (cat.getCategory_type() == 0) {
                    userOptions.add(cat.getName());
                    cats.add(cat);
                }
            }

            // Auto complete
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>
                            (activity, android.R.layout.simple_list_item_1,
                                    userOptions);

            binding.searchInput.setAdapter(adapter);

            // When auto complete option is selected
            binding.searchInput.setOnItemClickListener((parent, view, position, id) -> onSuggestionClick(userOptions, cats, parent, view, position, id));
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }


    /**
     * Clearing the text also fires the TextWatcher, which sets the same search icon.
     */
    private void onSearchIconClick(View v) {
        binding.searchIcon.setImageResource(R.drawable.ic_baseline_search_24);
        binding.searchInput.setText("");
    }

    /**
     * Returns true only for the IME search action with non-empty text. If the trimmed text is
     * shorter than 2 characters (for example " a"), it shows an error and does not search. Every
     * other case, including a different editor action while text is present, sets the "Please
     * enter a text to search" error and returns false, so the default editor handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search only on the search action with a non-empty input
        String query = binding.searchInput.getText().toString();
        if (!query.equalsIgnoreCase("") && EditorInfo.IME_ACTION_SEARCH == actionId) {
            hideKeyboard();
            if (binding.searchInput.getText().toString().trim().length() < 2)
                binding.searchInput.setError("Please enter a search string at least 2 characters long");
            else {
                // Clearing the paging value makes the new query start from its first page.
                regexPara = "";
                startSearch(binding.searchInput.getText().toString());
            }
            return true;
        }
        binding.searchInput.setError("Please enter a text to search");
        return false;
    }

    /**
     * Reads the box text, which AutoCompleteTextView fills with the chosen suggestion, rather than
     * using position. indexOf returns the first match, so duplicate names open the first matching
     * category.
     */
    private void onSuggestionClick(ArrayList<String> userOptions, ArrayList<TemplateCategory> cats, AdapterView<?> parent, View view, int position, long id) {
        // Open the category that matches the selected suggestion
        String clickedText = binding.searchInput.getText().toString();
        if (userOptions.contains(clickedText)) {
            int index = userOptions.indexOf(clickedText);
            Intent intent = new Intent(activity, CategoryPosterActivity.class);
            intent.putExtra("name", cats.get(index).getName());
            intent.putExtra("categoryId", cats.get(index).getId());
            startActivity(intent);
        }
    }

    /**
     * Records the category id for the later cache write and sends category_id with
     * is_from_search=1. Request code 100 routes the reply to the category branch of onJsonItem.
     */
    public void fetchCategoryPosters(String categoryId) {
        try {
            lastCategoryId = categoryId;
            HashMap<String, String> data = new HashMap<>();
            data.put("category_id", categoryId);
            data.put("is_from_search", "1");
            StaticConfigClient.loadConfig(getActivity(), this, "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+", data, 100);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Runs only for the first page of a search, while adapter is null. It builds the vertical
     * list, the adapter, the optional ad wrapper, the scroll listener and the category tabs. An
     * empty first page only hides the progress indicator and shows a toast.
     */
    public void showSearchResults() {
        try {
            // An empty first page hides the progress indicator and only shows a toast.
            if (response.getData().size() > 0) {
                binding.resultsContainer.setVisibility(View.VISIBLE);
                binding.searchBar.setVisibility(View.GONE);
                binding.footerProgress.setVisibility(View.GONE);
                layoutManager = new LinearLayoutManager(activity);
                binding.cardList.setLayoutManager(layoutManager);

                for (int i = 0; i < response.getData().size(); i++) {
                    CardSample poster = response.getData().get(i);
                    // Each card's like flag is looked up from the local store by id before it is
                    // added.
                    poster.setLike(posterStore.isLiked(poster.getId()));
                    poster.setRatio(poster.getHeight() / poster.getWidth());
                    posters.add(poster);
                }
                // The null entry at index 0 gives CollectionAdapter a slot at the top for the "no
                // match, here are popular templates" title.
                if (isPopular == 1) {
                    posters.add(0, null);
                }
                String title = noResultsHtml.replace("SEARCH KEYWORD", searchKeyword);
                adapter = new CollectionAdapter(imageDir, posters, title, posterStore);
                if (!AppUtils.isAdFree(activity)) {
                    String adUnitId = AppUtils.getAdUnitId(activity, AdsManager.nativeAdKey, getString(R.string.native_ad_unit_id));

                    // The ad interval depends on the size of the first page. With more than 10
                    // items an ad is placed every 10 items. With 6 to 10 items the interval is
                    // size − 2, so 8 items give an interval of 6. With 5 or fewer items no ads are
                    // added.
                    if (response.getData().size() > 10) {
                        adWrapper = AdAdapter.AdBuilder.with(adUnitId, adapter, "small").adInterval(10).build();
                        binding.cardList.setAdapter(adWrapper);
                    } else if (response.getData().size() > 5) {
                        adWrapper = AdAdapter.AdBuilder.with(adUnitId, adapter, "small").adInterval(response.getData().size() - 2).build();
                        binding.cardList.setAdapter(adWrapper);
                    } else
                        binding.cardList.setAdapter(adapter);
                } else binding.cardList.setAdapter(adapter);
                // When fewer than 3 items remain below the visible area, the listener asks for the
                // next page using the stored regexPara. The loading flag and isFinished keep it
                // from sending overlapping requests or requesting past the last page.
                binding.cardList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, 3) {
                    @Override
                    public void onLoadMore() {
                        if(!loading && isFinished == 0){
                            binding.loadingProgress.setVisibility(View.VISIBLE);
                            loading = true;
                            fetchSearchResults(searchKeyword);
                        }
                    }
                });
                binding.pageProgress.setVisibility(View.GONE);
                LinearLayoutManager horizontalLayoutManagaer
                        = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

                binding.categoryList.setLayoutManager(horizontalLayoutManagaer);
                binding.categoryList.setVisibility(View.GONE);
                // An "All" tab is placed at index 0, so accept(0) returns to the search results
                // and index n ≥ 1 selects categories.get(n) from the server's list.
                if (categories.size() > 0) {
                    TemplateCategory all = new TemplateCategory();
                    all.setName("All");
                    categories.add(0, all);
                    CategoryTabAdapter categoryAdapter = new CategoryTabAdapter(categories, SearchFragment.this);
                    binding.categoryList.setAdapter(categoryAdapter);
                    binding.categoryList.setVisibility(View.VISIBLE);
                }
            } else {
                binding.pageProgress.setVisibility(View.GONE);
                Toast.makeText(activity, "No results found for " + searchKeyword, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Code 1 carries a search page and code 100 a category list. A null reply, any other code, a
     * status other than 1, or a JSONException all show the error layout and hide the results.
     */
    @Override
    public void onJsonItem(JSONObject data, int requestCode) {
        try {
            if (activity != null) {
                if (data != null && requestCode == 1) {
                    if (data.getInt("status") == 1) {
                        response = new JsonParser().parse(data.toString(), PagedResponse.class);
                        // getString and getInt throw JSONException when a key is missing, which
                        // sends the reply to the error layout in the catch block.
                        regexPara = data.getString("regex_para");
                        isFinished = data.getInt("is_finished");
                        isPopular = data.getInt("is_popular_poster");
                        if (data.has("category_tag")) {
                            JSONArray cat = new JSONArray(data.getString("category_tag"));
                            categories.clear();
                            for (int i = 0; i < cat.length(); i++) {
                                TemplateCategory temp = new JsonParser().parse(cat.getJSONObject(i).toString(), TemplateCategory.class);
                                categories.add(temp);
                            }
                        }
                        // A null adapter means this is the first reply since startSearch, because
                        // startSearch nulls it; otherwise the reply is a further page.
                        if(adapter == null) {
                            showSearchResults();
                        }
                        else{
                            // loading is cleared even when the page is empty, so scrolling can
                            // request again until isFinished becomes non-zero.
                            loading = false;
                            if(response.getData().size() > 0) {
                                // The start position is the list size before appending; with 10
                                // cards shown and 10 new ones arriving, appendItems receives
                                // position 10 and the 20-item list.
                                int previousPosition = posters.size();
                                for (int i = 0; i < response.getData().size(); i++) {
                                    CardSample poster = response.getData().get(i);
                                    poster.setLike(posterStore.isLiked(poster.getId()));
                                    poster.setRatio(poster.getHeight() / poster.getWidth());
                                    posters.add(poster);
                                }
                                adapter.appendItems(previousPosition, posters);
                            }
                            binding.loadingProgress.setVisibility(View.GONE);

                        }
                    } else {
                        binding.pageProgress.setVisibility(View.GONE);
                        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
                        binding.cardList.removeAllViews();
                        binding.resultsContainer.setVisibility(View.GONE);
                    }
                } else if (data != null && requestCode == 100) {
                    if (data.getInt("status") == 1) {
                        // The raw reply is cached under the category id, so the next
                        // searchCategory for that id parses it locally without a network request.
                        AppUtils.cacheResponse(activity, lastCategoryId, data.toString());
                        PagedResponse cat = new JsonParser().parse(data.toString(), PagedResponse.class);
                        // The rendering task is posted to a short-lived HandlerThread and
                        // immediately hops back to the UI thread through runRenderResults.
                        // quitSafely still lets the already-posted task run before the looper
                        // stops.
                        HandlerThread handlerThread = new HandlerThread("Create Fragment");
                        handlerThread.start();

                        Handler handler = new Handler(handlerThread.getLooper());
                        handler.post(() -> runRenderResults(cat));
                        handlerThread.quitSafely();
                    } else {
                        binding.pageProgress.setVisibility(View.GONE);
                        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
                        binding.cardList.removeAllViews();
                        binding.resultsContainer.setVisibility(View.GONE);
                    }
                } else {
                    binding.pageProgress.setVisibility(View.GONE);
                    binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
                    binding.cardList.removeAllViews();
                    binding.resultsContainer.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorReporter.logException(e);
            binding.pageProgress.setVisibility(View.GONE);
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            binding.cardList.removeAllViews();
            binding.resultsContainer.setVisibility(View.GONE);
        }

    }

    public void bindRetryClick() {
        binding.errorLayout.button.setOnClickListener(this::onRetryClick);
    }

    /**
     * isFinished is reset whenever any tab is chosen. Index 0 ("All") hides the category list and
     * shows the search results again; any other index loads that category.
     */
    @Override
    public void accept(int index) {
        try {
            isFinished = 0;
            if (index == 0) {
                binding.recentList.setVisibility(View.GONE);
                binding.resultsContainer.setVisibility(View.VISIBLE);
            } else {
                TemplateCategory selected = categories.get(index);
                searchCategory(selected);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * A non-empty string stored under the category id is treated as a cached reply and rendered
     * through the same thread hop. An empty string sends the request to the network.
     */
    public void searchCategory(TemplateCategory category) {
        popularPosters.clear();
        try {
            if (activity != null) {
                binding.recentList.removeAllViews();
                binding.recentList.setVisibility(View.INVISIBLE);
                binding.resultsContainer.setVisibility(View.GONE);
                binding.pageProgress.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
                binding.recentList.setLayoutManager(layoutManager);

                String jsonString = AppUtils.getStoredString(activity, category.getId());
                if(jsonString.equalsIgnoreCase("")){
                    searchByCategoryId(category.getId());
                }
                else {
                    PagedResponse cat = new JsonParser().parse(jsonString, PagedResponse.class);
                    HandlerThread handlerThread = new HandlerThread("Create Fragment");
                    handlerThread.start();

                    Handler handler = new Handler(handlerThread.getLooper());
                    handler.post(() -> runRenderPopular(cat));
                    handlerThread.quitSafely();
                }
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * When the device is offline, the error layout is shown and no request is sent.
     */
    public void searchByCategoryId(String categoryId) {
        try {
            lastCategoryId = categoryId;
            if (activity != null) {
                binding.pageProgress.setVisibility(View.VISIBLE);
                binding.errorLayout.errorLayout.setVisibility(View.GONE);
                binding.resultsContainer.setVisibility(View.GONE);
                binding.recentList.setVisibility(View.GONE);
                if (!AppUtils.isNetworkAvailable(activity)) {
                    binding.pageProgress.setVisibility(View.GONE);
                    binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
                } else {
                    fetchCategoryPosters(categoryId);
                }
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    private void renderResults(PagedResponse cat) {
        displayResults(cat);
    }

    /**
     * Runs on the HandlerThread. Views may only be changed on the main thread, so rendering is
     * passed back through runOnUiThread.
     */
    private void runRenderResults(PagedResponse cat) {
        activity.runOnUiThread(() -> renderResults(cat));
    }

    private void renderPopular(PagedResponse cat) {
        displayResults(cat);
    }

    /**
     * Same hand-back to the UI thread as runRenderResults, used for cached category replies.
     */
    private void runRenderPopular(PagedResponse cat) {
        activity.runOnUiThread(() -> renderPopular(cat));
    }

    /**
     * Appends the category's cards to popularPosters and shows them in recentList with a fresh
     * CollectionAdapter. A detached activity or an empty reply leaves every view unchanged,
     * including the visible progress indicator.
     */
    public void displayResults(PagedResponse cat) {
        try {
            if (activity!=null && cat.getData().size() > 0) {
                binding.resultsContainer.setVisibility(View.GONE);
                binding.recentList.setVisibility(View.VISIBLE);
                binding.searchBar.setVisibility(View.GONE);
                binding.recentList.setLayoutManager(new LinearLayoutManager(activity));
                binding.recentList.removeAllViews();

                for (int i = 0; i < cat.getData().size(); i++) {
                    CardSample poster = cat.getData().get(i);
                    poster.setLike(posterStore.isLiked(poster.getId()));
                    poster.setRatio(poster.getHeight() / poster.getWidth());
                    popularPosters.add(poster);
                }
                CollectionAdapter categoryAdapter = new CollectionAdapter(imageDir, popularPosters, posterStore);
                binding.recentList.setAdapter(categoryAdapter);
                binding.pageProgress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Repeats the current keyword from its first page.
     */
    private void onRetryClick(View v) {
        startSearch(searchKeyword);
    }

    /**
     * Nulling adapter, clearing posters and clearing regexPara make the next code-1 reply go
     * through showSearchResults as a fresh first page. When the device is offline, the error
     * layout is shown and nothing is fetched.
     */
    public void startSearch(String query) {
        try {
            isFinished = 0;
            adapter = null;
            posters.clear();
            binding.pageProgress.setVisibility(View.VISIBLE);
            binding.errorLayout.errorLayout.setVisibility(View.GONE);
            binding.cardList.removeAllViews();
            binding.resultsContainer.setVisibility(View.GONE);
            binding.searchBar.setVisibility(View.GONE);
            binding.categoryList.setVisibility(View.GONE);
            binding.categoryList.removeAllViews();
            binding.recentList.setVisibility(View.GONE);
            regexPara = "";
            if(!AppUtils.isNetworkAvailable(activity)) {
                binding.pageProgress.setVisibility(View.GONE);
                binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            }
            else
                fetchSearchResults(query);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Stores the query as searchKeyword, which onLoadMore and the result titles reuse. regex_para
     * is sent only when it is non-empty. Request code 1 routes the reply to the search branch of
     * onJsonItem.
     */
    public void fetchSearchResults(String query) {
        try {
            this.searchKeyword = query;
            HashMap<String, String> data = new HashMap<>();
            data.put("search_string", query);
            if (!regexPara.equalsIgnoreCase(""))
                data.put("regex_para", regexPara);
            StaticConfigClient.loadConfig(getActivity(), this, "jQCDx170LbZd2iqPk+ih/VYWu98CgVc+oBUVWK4IHUWvsHn60810pdX+lbIB+kxO", data, 1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard for the search box's window; any failure is logged and ignored.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

}
