/*
 * Drives the light-blend panel: a strip of light groups, a strip of light effects built from those
 * groups and the light.json asset, and an intensity seek bar. Choosing an effect stores it as
 * selectedEffect. refreshLight then turns its type, path and process value into a blend filter
 * string and applies it to the ImageGLSurfaceView given by setSource, or removes the light config
 * when the effect has no path. Group taps scroll the effect list, and scrolling the effect list
 * selects the matching group; selectionLocked suppresses that while a tap-triggered scroll runs.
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Filter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.widget.CustomAppCompatSeekBar;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.EffectAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.EffectGroupAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.BlendView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectToolPanel;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.List;
import java.util.Map;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;

public class LightComponent extends BaseComponent implements BlendView {
    public static final String TAG = "LightComponent";

    public CustomAppCompatSeekBar intensitySeekBar;
    public ImageView collapseButton;
    public RecyclerView groupList;
    public RecyclerView childList;

    public EffectGroupAdapter groupAdapter;
    public EffectAdapter2 childAdapter;
    public LinearLayoutManager childLayoutManager;
    /**
     * Set by onGroupSelected and cleared when the effect list reaches idle; while it is set,
     * syncChildSelection leaves the group strip alone.
     */
    public boolean selectionLocked;

    public ImageGLSurfaceView surfaceView;
    /**
     * The effect currently applied. Its process field holds the seek bar value and is carried over
     * to the next chosen effect.
     */
    public Effect selectedEffect;

    public View rootView;
    public TextView progressLabel;
    public LightComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost host) {
        super(activity, parent, host);
    }

    /**
     * fromSeekBar is true when called from the bar's own listener, and then the bar is not set
     * again, so the value is not pushed back into the control that produced it. Otherwise the bar
     * and label are shown and the bar moves to the effect's stored value, e.g. a process of 60
     * shows "60".
     */
    public final void refreshLight(boolean fromSeekBar) {
        if (surfaceView != null && selectedEffect != null) {

            String itemTypes = String.format("%s %s %s %s",
                    " #unpack @krblend ",
                    selectedEffect.getType(),
                    selectedEffect.getPath(),
                    selectedEffect.getProcess());

            ConfigFilter configFilter = new ConfigFilter("Light", "light", itemTypes, R.drawable.ic_light);

            // An effect with no path has nothing to blend, so the light config is removed and the
            // controls are hidden.
            if (selectedEffect.getPath() == null) {
                intensitySeekBar.setVisibility(View.INVISIBLE);
                surfaceView.removeConfig(configFilter.getKey());

                progressLabel.setVisibility(View.INVISIBLE);

            } else {
                if (!fromSeekBar) {
                    progressLabel.setVisibility(View.VISIBLE);
                    intensitySeekBar.setVisibility(View.VISIBLE);
                    intensitySeekBar.setProgress(selectedEffect.getProcess());
                }

                progressLabel.setText(String.valueOf(selectedEffect.getProcess()));
                surfaceView.setFilterWithConfig(configFilter.getKey(), configFilter);
            }
        }
    }

    /**
     * Unlike the filter panel, this only selects the group of the first visible effect; it does
     * not scroll the group strip.
     */
    public final void syncChildSelection() {
        if (!selectionLocked) {
            String groupNameAt = childAdapter.getGroupNameAt(childLayoutManager.findFirstVisibleItemPosition());
            groupAdapter.selectGroup(groupNameAt);
        }
    }

    public final void setupChildList(AppCompatActivity appCompatActivity, List<Effect> list) {
        // Parses the light.json asset and merges it with the group list through combineEffects.
        // list.get(0) needs at least one group, and that group's name is the adapter's starting
        // group. Each cell is a seventh of the screen width.
        Filter _Filter = new JsonParser().fromJson(FilterLoader.readAssetText(appCompatActivity, "light.json"), Filter.class);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        appCompatActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        childAdapter = new EffectAdapter2(appCompatActivity, displayMetrics.widthPixels / 7, list.get(0).getGroupName(), EffectToolPanel.combineEffects(list, _Filter), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appCompatActivity);
        childLayoutManager = linearLayoutManager;
        // Orientation 0 is horizontal.
        linearLayoutManager.setOrientation(0);
        childList.setLayoutManager(childLayoutManager);
        childList.setAdapter(childAdapter);
    }

    public final void setupGroupList(AppCompatActivity appCompatActivity) {
        // The same effect list feeds both the group strip and the child list that setupChildList
        // builds.
        List<Effect> createLightEffects = EffectToolPanel.createLightEffects();
        groupAdapter = new EffectGroupAdapter(appCompatActivity, createLightEffects, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appCompatActivity);
        linearLayoutManager.setOrientation(0);
        groupList.setLayoutManager(linearLayoutManager);
        groupList.setAdapter(groupAdapter);
        setupChildList(appCompatActivity, createLightEffects);
    }

    @Override
    public void onGroupSelected(int position, String group) {
        int selectGroup = this.childAdapter.selectGroup(group);
        if (selectGroup >= 0) {
            // Locking before the scroll stops its onScrolled callbacks from reselecting another
            // group.
            this.selectionLocked = true;
            this.childList.smoothScrollToPosition(selectGroup);
            ViewAnimations.smoothScrollToPosition(position, this.groupList);
        }
    }

    @Override
    public void onEffectSelected(Effect effect) {
        Effect effect2 = this.selectedEffect;
        // When a previous effect with a type exists, the new effect takes on its intensity, e.g.
        // leaving one light at 40 opens the next at 40.
        if (!(effect2 == null || effect2.getType() == null)) {
            effect.setProcess(this.selectedEffect.getProcess());
        }
        this.selectedEffect = effect;
        // Passing false makes refreshLight show the controls and set the bar to the effect's
        // value.
        refreshLight(false);
    }

    @Override
    public void onGroupItemSelected(int position, String group) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sub_effect;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public void bindListeners() {
        this.intensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean refresh) {
                // Writes the bar value into the effect before refreshing so the filter string uses
                // it; with no selected effect, bar changes are ignored.
                if (LightComponent.this.selectedEffect != null) {
                    LightComponent.this.selectedEffect.setProcess(progress);
                    LightComponent.this.refreshLight(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.collapseButton.setOnClickListener(view -> onCollapseClicked(view));

        this.childList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
                    String str;
                    // States are 0 idle, 1 dragging and 2 settling. Idle releases the group-tap
                    // lock, and any other value returns without logging.
                    if (i != 0) {
                        if (i == 1) {
                            str = "Scrolling now";
                        } else if (i != 2) {
                            return;
                        } else {
                            str = "Scroll Settling";
                        }
                    } else {
                        selectionLocked = false;
                        str = "The RecyclerView is not scrolling";
                    }
                    Log.i(TAG, str);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
                    syncChildSelection();
                }
        });

    }

    @Override
    public void initComponent(AppCompatActivity appCompatActivity, ComponentHost componentHost) {
        // Builds both lists, so groupList and childList must already be set by bindViews; the host
        // argument is not stored here.
        setupGroupList(appCompatActivity);
    }

    @Override
    public void bindViews(View view) {
        this.groupList = view.findViewById(R.id.rcv_group);
        this.childList = view.findViewById(R.id.rcv_child);
        this.intensitySeekBar = view.findViewById(R.id.sek_process);
        this.collapseButton = view.findViewById(R.id.img_collapse);
        this.progressLabel = view.findViewById(R.id.lbl_process);
        this.rootView = view;
    }

    @Override
    public void resetFilters(Map<String, Boolean> map) {
    }

    @Override
    public void setSource(Bitmap bitmap, ImageGLSurfaceView imageGLSurfaceView) {
        // Only stores the surface; the bitmap is not used, and nothing is applied until an effect
        // is selected.
        this.surfaceView = imageGLSurfaceView;
    }

    private void onCollapseClicked(View view) {
        hideSubEffects();
    }

    public void hideSubEffects() {
        // Collapsing hides the whole panel view through a slide-down animation.
        ViewAnimations.slideDownAndHide(rootView, null);
    }
}
