/*
 * Drives the photo filter panel: a horizontal strip of filter thumbnails, a strip of group names
 * kept in step with it, and an intensity seek bar that feeds the chosen filter to a shared
 * ImageGLSurfaceView. bindViews looks up the views, and initComponent attaches an empty filter
 * adapter. The first time setSource gets a bitmap, loadEffects builds the grouped list and starts
 * ThumbnailLoadTask to render the previews. Tapping a group scrolls the filter list, and scrolling
 * the filter list selects the group under its first visible item; selectionLocked keeps the two
 * from fighting while a programmatic scroll runs.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.widget.CustomAppCompatSeekBar;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.FilterAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.FilterGroupAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener.FilterListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectDBManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;
import org.wysaid.view.ImageGLThumbnailView;

public class FilterComponent extends BaseComponent implements FilterListener {
    public static final String TAG = "FilterComponent";
    public Activity activity;
    /**
     * True only while a non-empty filter is applied; applyIntensity ignores seek bar changes
     * otherwise, so moving the bar with no filter leaves the surface untouched.
     */
    public boolean filterActive;
    public FilterAdapter filterAdapter;
    public RecyclerView filterList;
    public LinearLayoutManager filterLayoutManager;
    public FilterGroupAdapter groupAdapter;
    public RecyclerView groupList;
    public CustomAppCompatSeekBar intensitySeekBar;
    public ComponentHost listener;
    public TextView progressLabel;
    public View rootView;
    public Bitmap sourceBitmap;
    /**
     * Set when a group tap starts a programmatic scroll and cleared when the filter list goes
     * idle; while it is set, scroll callbacks don't overwrite the tapped group.
     */
    public boolean selectionLocked;
    public ImageGLSurfaceView surfaceView;
    public ImageGLThumbnailView thumbnailView;

    public FilterComponent(AppCompatActivity activity2, ViewGroup viewGroup, ComponentHost componentHost) {
        super(activity2, viewGroup, componentHost);
    }

    /**
     * Maps the 0–100 seek bar value to a 0.0–1.0 intensity, e.g. 75 becomes 0.75 on the surface
     * and "75" on the label.
     */
    public final void applyIntensity(int i) {
        if (filterActive) {
            surfaceView.setFilterIntensityForIndex(((float) i) / 100.0f);
            progressLabel.setText(String.valueOf(i));
        }
    }

    public final void setupGroups(Context context, List<String> list) {
        groupAdapter = new FilterGroupAdapter(context, list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        linearLayoutManager.setOrientation(0);
        groupList.setLayoutManager(linearLayoutManager);
        groupList.setAdapter(groupAdapter);
    }

    /**
     * Looks up the group of the first visible filter item, selects it in the group strip and
     * scrolls the strip to it; a negative selected position means no group matched, and then
     * nothing scrolls.
     */
    public final void syncSelection() {
        if (!selectionLocked) {
            groupAdapter.selectGroup(filterAdapter.getGroupNameAt(filterLayoutManager.findFirstVisibleItemPosition()));
            int selectedPosition = groupAdapter.getSelectedPosition();
            if (selectedPosition >= 0) {
                ViewAnimations.smoothScrollToPosition(selectedPosition, groupList);
            }
        }
    }

    @Override
    public void onGroupSelected(int i, String str) {
        // The returned value is used as the filter list position to scroll to; a negative result
        // skips scrolling and leaves selectionLocked unchanged.
        int selectGroup = filterAdapter.selectGroup(str);
        if (selectGroup >= 0) {
            // Locks before scrolling so the onScrolled callbacks that this scroll triggers don't
            // reselect a different group through syncSelection.
            selectionLocked = true;
            filterList.smoothScrollToPosition(selectGroup);
            ViewAnimations.smoothScrollToPosition(i, groupList);
        }
    }

    @Override
    public void onFilterSelected(Effect effect) {
        // Nothing happens until setSource has supplied the surface and initComponent has stored
        // the host.
        if (surfaceView != null && listener != null) {
            // The NONE entry built in loadEffects has an empty filter string, so picking it lands
            // here: the "filter" config is removed, and the bar resets to 100 and hides.
            if (effect == null || effect.getFilter() == null || effect.getFilter().equals("")) {
                filterActive = false;
                intensitySeekBar.setVisibility(View.INVISIBLE);
                progressLabel.setVisibility(View.INVISIBLE);
                intensitySeekBar.setProgress(100);
                progressLabel.setText("100");
                surfaceView.removeConfig("filter");
                return;
            }
            // 0 is View.VISIBLE. The bar is shown and filterActive is set only when the bar
            // changes from hidden, so switching between two real filters keeps the current bar
            // value instead of resetting it.
            if (intensitySeekBar.getVisibility() != 0) {
                intensitySeekBar.setVisibility(View.VISIBLE);
                progressLabel.setVisibility(View.VISIBLE);
                filterActive = true;
            }
            ConfigFilter configFilter = new ConfigFilter("Filter", "filter", effect.getFilter(), R.drawable.ic_filter_white);
            surfaceView.setFilterWithConfig(configFilter.getKey(), configFilter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_filter;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bindListeners() {
        filterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
                syncSelection();
            }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
                    String str;
                    // Scroll states are 0 idle, 1 dragging and 2 settling; any other value returns
                    // without logging.
                    if (i != 0) {
                        if (i == 1) {
                            str = "Scrolling now";
                        } else if (i != 2) {
                            return;
                        } else {
                            str = "Scroll Settling";
                        }
                    } else {
                        // Reaching idle ends a group-tap scroll, so the user's own scrolling
                        // drives the group strip again.
                        selectionLocked = false;
                        str = "The RecyclerView is not scrolling";
                    }
                    Log.i(TAG, str);
                }
        });
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                applyIntensity(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initComponent(AppCompatActivity appCompatActivity, ComponentHost componentHost) {
        // Uses filterList, so bindViews must have run first.
        this.activity = appCompatActivity;
        listener = componentHost;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        appCompatActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each thumbnail cell is a seventh of the screen width, e.g. 154 px on a 1080 px display.
        // The adapter starts empty, and setSource relies on that to load effects only once.
        filterAdapter = new FilterAdapter(appCompatActivity, displayMetrics.widthPixels / 7, new ArrayList(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appCompatActivity);
        filterLayoutManager = linearLayoutManager;
        linearLayoutManager.setOrientation(0);
        filterList.setLayoutManager(filterLayoutManager);
        filterList.setAdapter(filterAdapter);
    }

    @Override
    public void bindViews(View view) {
        thumbnailView = view.findViewById(R.id.img_gl_thumbnail);
        filterList = view.findViewById(R.id.rcv_filter);
        groupList = view.findViewById(R.id.rcv_filter_group);
        intensitySeekBar = view.findViewById(R.id.sek_process_filter);
        progressLabel = view.findViewById(R.id.lbl_process);
        rootView = view;
    }

    @Override
    public void resetFilters(Map<String, Boolean> map) {
        // Acts when the map holds any non-null value under "filter", including Boolean.FALSE.
        // Unlike onFilterSelected, it clears the adapter selection but does not remove the config
        // from the surface.
        if (filterAdapter != null && map.get("filter") != null) {
            filterActive = false;
            intensitySeekBar.setVisibility(View.INVISIBLE);
            progressLabel.setVisibility(View.INVISIBLE);
            intensitySeekBar.setProgress(100);
            progressLabel.setText("100");
            filterAdapter.selectNone();
        }
    }

    @Override
    public void setSource(Bitmap bitmap, ImageGLSurfaceView imageGLSurfaceView) {
        // The surface reference is replaced on every call, but effects load only the first time a
        // non-null bitmap arrives while the adapter is still empty.
        surfaceView = imageGLSurfaceView;
        if (bitmap != null && filterAdapter.getItemCount() == 0) {
            sourceBitmap = bitmap;
            loadEffects(activity, false);
        }
    }

    /**
     * Builds the adapter list from EffectDBManager's effects, adding a NONE entry at the front
     * whose thumbnail is the source bitmap. A blank Effect goes before the first item of each new
     * group name, e.g. groups NONE, A, A, B give [blank, NONE, blank, A, A, blank, B]; a group
     * name that appears again later gets no second blank. The LinkedHashMap keeps group names in
     * first-seen order for the group strip. A null result leaves both lists untouched.
     */
    public void loadEffects(Context context, boolean z) {
        List<Effect> findEffects = EffectDBManager.getInstance().findEffects(true);
        ArrayList arrayList = new ArrayList();
        if (findEffects != null) {
            Effect effect = new Effect();
            effect.setName("NONE");
            effect.setGroupName("NONE");
            effect.setFilter("");
            effect.setBitmapThumbnail(sourceBitmap);
            effect.setSelected(true);
            findEffects.add(0, effect);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Effect effect2 : findEffects) {
                Boolean bool = (Boolean) linkedHashMap.get(effect2.getGroupName());
                if (bool == null || !bool.booleanValue()) {
                    linkedHashMap.put(effect2.getGroupName(), Boolean.TRUE);
                    arrayList.add(new Effect());
                }
                arrayList.add(effect2);
            }
            ArrayList arrayList2 = new ArrayList(linkedHashMap.keySet());
            setupGroups(context, arrayList2);
            filterAdapter.setEffectsAndGroups(arrayList, arrayList2);
            // With z false the thumbnail GL surface may not exist yet, so rendering waits for its
            // creation callback. reload passes true and resumes the existing view instead.
            if (!z) {
                thumbnailView.setSurfaceCreatedCallback(() -> {
                    thumbnailView.setImageBitmap(sourceBitmap);
                    new ThumbnailLoadTask().execute(sourceBitmap);
                });
            } else {
                thumbnailView.onResume();
                thumbnailView.setImageBitmap(sourceBitmap);
                new ThumbnailLoadTask().execute(sourceBitmap);
            }
        }
    }

    public void reload() {
        if (sourceBitmap != null) {
            // Posting defers the reload to the thumbnail view's message queue; with no source
            // bitmap there is nothing to render.
            thumbnailView.post(() -> loadEffects(activity, true));
        }
    }

    /**
     * Performs the same reset as resetFilters without its conditions, so filterAdapter must
     * already exist.
     */
    public void reset() {
        filterActive = false;
        intensitySeekBar.setVisibility(View.INVISIBLE);
        progressLabel.setVisibility(View.INVISIBLE);
        intensitySeekBar.setProgress(100);
        progressLabel.setText("100");
        filterAdapter.selectNone();
    }

    public class ThumbnailLoadTask extends AsyncTask<Bitmap, Void, List<Effect>> {
        public ThumbnailLoadTask() {
        }

        // Renders thumbnails one at a time; each finished bitmap starts the next index.
        public final void loadThumbnail(int i) {
            // Continues only while an element exists after index i, and stops if the adapter is
            // gone. Entries with no filter string, such as group blanks and NONE, or with a
            // thumbnail already set, skip straight to the next index.
            if (filterAdapter != null && filterAdapter.getEffects().size() > i + 1) {
                Effect effect = filterAdapter.getEffects().get(i);
                String filter = effect != null ? effect.getFilter() : null;
                if (filter == null || filter.length() <= 0 || effect.getBitmapThumbnail() != null) {
                    loadThumbnail(i + 1);
                } else {
                    thumbnailView.setFilterWithConfig(filter);
                    thumbnailView.getResultBitmap(bitmap -> {
                        filterAdapter.getEffects().get(i).setBitmapThumbnail(bitmap);
                        // Refreshes the adapter through onProgressUpdate only when the rendered
                        // index is a multiple of five (0, 5, 10, …), not after every thumbnail.
                        if (i % 5 == 0) {
                            publishProgress(new Void[0]);
                        }
                        loadThumbnail(i + 1);
                    });
                }
            }
        }

        @Override
        public List<Effect> doInBackground(Bitmap... bitmapArr) {
            // Starts the chain at index 0, then returns the adapter's own effects list.
            loadThumbnail(0);
            return filterAdapter.getEffects();
        }

        @Override
        public void onPostExecute(List<Effect> list) {
            // Appends a blank Effect and one named Manager to that same list before handing it
            // back to the adapter.
            list.add(new Effect());
            Effect effect = new Effect();
            effect.setName("Manager");
            list.add(effect);
            filterAdapter.setEffects(list);
        }

        @Override
        public void onProgressUpdate(Void... voidArr) {
            filterAdapter.notifyDataSetChanged();
        }
    }
}
