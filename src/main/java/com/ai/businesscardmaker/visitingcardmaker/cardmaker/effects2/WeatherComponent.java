/*
 * Drives a weather-overlay panel with the same layout as the texture panel: group chips, a
 * thumbnail row built from the weather effects merged with weather.json, and a strength slider.
 * Group taps scroll the thumbnails, and manual thumbnail scrolling highlights the matching group,
 * with isScrolling muting the second path during the first. Picking a thumbnail or dragging the
 * slider updates currentEffect and calls refreshFilter, which applies or removes one blend config
 * on the GL view supplied by setSource. Unlike the texture panel, the slider value is passed
 * through unchanged, with no centered two-type mode.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.BlendView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectToolPanel;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.EffectAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.EffectGroupAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Filter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.widget.CustomAppCompatSeekBar;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.List;
import java.util.Map;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;

public class WeatherComponent extends BaseComponent implements BlendView {
    private static final String TAG = "WeatherComponent";

    private View rootView;
    private RecyclerView groupRecycler;
    private RecyclerView childRecycler;
    private CustomAppCompatSeekBar processSeekBar;
    private TextView processLabel;
    private ImageView collapseButton;

    private ImageGLSurfaceView glView;
    private EffectGroupAdapter groupAdapter;
    private EffectAdapter2 childAdapter;
    private LinearLayoutManager childLayoutManager;
    private Effect currentEffect;
    /**
     * True only between a group tap and the thumbnail row going idle; while it is true, scroll
     * callbacks leave the group highlight alone.
     */
    boolean isScrolling = false;

    public WeatherComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost host) {
        super(activity, parent, host);
    }

    @Override public int getLayoutId() { return R.layout.layout_sub_effect; }
    @Override public View getView() { return rootView; }
    @Override public void bindViews(View root) {
        this.groupRecycler = root.findViewById(R.id.rcv_group);
        this.childRecycler = root.findViewById(R.id.rcv_child);
        this.processSeekBar = root.findViewById(R.id.sek_process);
        this.collapseButton = root.findViewById(R.id.img_collapse);
        this.processLabel = root.findViewById(R.id.lbl_process);
        this.rootView = root;
    }

    @Override
    public void initComponent(AppCompatActivity activity, ComponentHost host) {
        initGroupList(activity);
    }

    @Override public void resetFilters(Map<String, Boolean> statusMap) { }

    @Override public void bindListeners() {
        processSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes the slider value into the current effect and rebuilds the config;
                // inProgress true keeps refreshFilter from calling setProgress on the slider being
                // dragged.
                if (currentEffect != null) {
                    currentEffect.setProcess(progress);
                    refreshFilter(true);
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        collapseButton.setOnClickListener(this::onCollapseClicked);
        childRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only idle clears the flag, so a group-driven smooth scroll stays muted
                        // through its settling phase.
                        isScrolling = false;
                        Log.i(TAG, "The RecyclerView is not scrolling");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.i(TAG, "Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i(TAG, "Scroll Settling");
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                syncChildSelection();
            }

        });
    }

    @Override
    public void onGroupSelected(int position, String effectName) {
        // A negative index leaves both rows where they are.
        int pos = childAdapter.selectGroup(effectName);
        if (pos >= 0) {
            // Set before the smooth scroll starts so its onScrolled callbacks do not reselect a
            // group from the first visible thumbnail.
            isScrolling = true;
            childRecycler.smoothScrollToPosition(pos);
            ViewAnimations.smoothScrollToPosition(position, groupRecycler);
        }
    }

    @Override
    public void onGroupItemSelected(int groupPosition, String effectName) {
    }

    @Override
    public void onEffectSelected(Effect effect) {
        // Carries the previous effect's strength over to the new one when the previous effect had
        // a type; e.g. a slider left at 30 makes the next weather effect start at 30.
        if (currentEffect != null && currentEffect.getType() != null) {
            effect.setProcess(currentEffect.getProcess());
        }
        currentEffect = effect;
        refreshFilter(false);
    }

    @Override
    public void setSource(Bitmap origin, ImageGLSurfaceView glView) {
        // Until this runs, glView is null and refreshFilter returns without effect.
        this.glView = glView;
    }

    public void collapseView() { ViewAnimations.slideDownAndHide(rootView, null); }

    private void initChildList(AppCompatActivity activity, List<Effect> list) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        String json = FilterLoader.readAssetText(activity, "weather.json");
        Filter clt = new JsonParser().fromJson(json, Filter.class);
        // Items are sized from a seventh of the screen width, e.g. 720 px gives 102.
        childAdapter = new EffectAdapter2(activity, dm.widthPixels / 7, EffectToolPanel.combineEffects(list, clt), this);
        childLayoutManager = new LinearLayoutManager(activity);
        childLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childRecycler.setLayoutManager(childLayoutManager);
        childRecycler.setAdapter(childAdapter);
    }

    private void initGroupList(AppCompatActivity activity) {
        // The same list feeds the group adapter and then initChildList, which creates the
        // childAdapter and childLayoutManager that the scroll sync and group taps depend on.
        List<Effect> list = EffectToolPanel.createWeatherEffects();
        groupAdapter = new EffectGroupAdapter(activity, list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        groupRecycler.setLayoutManager(layoutManager);
        groupRecycler.setAdapter(groupAdapter);

        initChildList(activity, list);
    }

    private void onCollapseClicked(View v) {
        collapseView();
    }

    private void syncChildSelection() {
        if (!isScrolling) {
            // Uses the first visible thumbnail to pick the group to highlight.
            String selection = childAdapter.getGroupNameAt(childLayoutManager.findFirstVisibleItemPosition());
            groupAdapter.selectGroup(selection);
        }
    }

    private void refreshFilter(boolean inProgress) {
        if (glView != null && currentEffect != null) {
            // The config is formatted from the current effect up front, with type, path and
            // process after the blend keyword; it is only applied when the effect has a path.
            ConfigFilter filter = new ConfigFilter("Weather", "weather",
                    String.format("%s %s %s %s", " @krblend", currentEffect.getType(), currentEffect.getPath(), currentEffect.getProcess()),
                    R.drawable.ic_weather);
            if (currentEffect.getPath() != null) {
                if (!inProgress) {
                    processLabel.setVisibility(View.VISIBLE);
                    processSeekBar.setVisibility(View.VISIBLE);
                    // Runs only on a fresh selection, because during a drag the slider already
                    // holds this value. setProgress here can fire onProgressChanged, which calls
                    // back with inProgress true.
                    processSeekBar.setProgress(currentEffect.getProcess());
                }
                // The label shows the raw process value, the same number sent at the end of the
                // config.
                processLabel.setText(String.valueOf(currentEffect.getProcess()));
                glView.setFilterWithConfig(filter.getKey(), filter);
            } else {
                // A path-less effect clears the weather layer and hides the slider and label.
                processLabel.setVisibility(View.INVISIBLE);
                processSeekBar.setVisibility(View.INVISIBLE);
                glView.removeConfig(filter.getKey());
            }
        }
    }
}
