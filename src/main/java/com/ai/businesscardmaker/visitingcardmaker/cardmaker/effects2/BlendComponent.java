/*
 * Drives the blend panel, which overlays a chosen image onto the photo. A group list picks the
 * blend type, a child list built from the blend.json asset picks the overlay, and the seek bar
 * sets its strength. All three write into one Effect and call refreshFilter. refreshFilter turns
 * the effect's type, path and strength into a " @krblend" config and applies it to the GL view, or
 * removes it when the effect has no path. setSource must provide the GL view, and bindViews must
 * run before initComponent, because both lists are set up on the bound views.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.EffectAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.EffectGroupAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Filter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.widget.CustomAppCompatSeekBar;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectToolPanel;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.BlendView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.Map;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;

public class BlendComponent extends BaseComponent implements BlendView {

    public static final String TAG = "BlendComponent";

    public RecyclerView groupList;
    public RecyclerView childList;
    public ImageView collapseButton;
    public CustomAppCompatSeekBar seekBar;
    public TextView valueLabel;
    /**
     * Read by EffectComponent to decide whether collapsing should deactivate this panel instead of
     * hiding it.
     */
    public boolean active;
    public ImageGLSurfaceView glView;
    public Effect effect;
    public View rootView;
    /**
     * Kept from initComponent so deactivate can tell the host that the tool panel closed; null
     * until then.
     */
    public ComponentHost callback;

    public BlendComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost callback) {
        super(activity, parent, callback);
    }

    @Override
    public void onEffectSelected(Effect effect) {
        // Keep the previously chosen blend type and strength
        if (this.effect != null && this.effect.getType() != null) {
            // Applies only once an earlier effect has a type, so the first pick keeps the values
            // it came with; after that, switching overlays keeps the blend type and the bar
            // position.
            effect.setType(this.effect.getType());
            effect.setProcess(this.effect.getProcess());
        }
        this.effect = effect;
        // false lets refreshFilter show the controls and move the seek bar to the carried-over
        // strength.
        refreshFilter(false);
    }

    @Override
    public void onGroupItemSelected(int index, String name) {

    }

    @Override
    public void onGroupSelected(int index, String key) {
        // Scrolls the chosen type into view; the type is only stored when an overlay has already
        // been picked.
        ViewAnimations.smoothScrollToPosition(index, groupList);
        if (effect != null) {
            effect.setType(key);
            refreshFilter(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sub_effect;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bindListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moving the bar before any overlay is chosen changes nothing.
                if (BlendComponent.this.effect != null) {
                    BlendComponent.this.effect.setProcess(progress);
                    // true stops refreshFilter from setting the seek bar again from inside its own
                    // listener.
                    refreshFilter(true);
                }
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
    public void initComponent(AppCompatActivity activity, ComponentHost callback) {
        this.callback = callback;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Overlay thumbnails are a seventh of the screen width.
        final int width = metrics.widthPixels / 7;
        setupGroupList(activity);
        setupChildList(activity, width);

    }

    @Override
    public void bindViews(View root) {
        groupList = root.findViewById(R.id.rcv_group);
        childList = root.findViewById(R.id.rcv_child);
        seekBar = root.findViewById(R.id.sek_process);
        collapseButton = root.findViewById(R.id.img_collapse);
        valueLabel = root.findViewById(R.id.lbl_process);
        // Collapse hides this panel's own root view; it does not change active or notify the host.
        collapseButton.setOnClickListener(this::onCollapseClicked);
        rootView = root;
    }

    @Override
    public void resetFilters(Map<String, Boolean> assets) {
    }

    @Override
    public void setSource(Bitmap sourceBitmap, ImageGLSurfaceView imageGLViews) {
        this.glView = imageGLViews;
    }

    private void onCollapseClicked(View view) {
        hideChildPanel();
    }

    public final void setupChildList(AppCompatActivity activity, int width) {
        // The asset text is parsed into a Filter and expanded into the list of blend effects shown
        // in the child list.
        String data = FilterLoader.readAssetText(activity, "blend.json");
        Filter blendFilter = new JsonParser().fromJson(data, Filter.class);
        EffectAdapter2 adapter = new EffectAdapter2(activity, width, EffectToolPanel.createBlendEffects(blendFilter), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childList.setLayoutManager(layoutManager);
        childList.setAdapter(adapter);
    }

    public final void setupGroupList(AppCompatActivity activity) {
        EffectGroupAdapter adapter = new EffectGroupAdapter(activity, EffectToolPanel.createBlendEffect(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        groupList.setLayoutManager(layoutManager);
        groupList.setAdapter(adapter);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Does nothing before initComponent stores the callback; otherwise clears active and reports
     * the panel as closed to the host.
     */
    public void deactivate() {
        if (callback != null) {
            active = false;
            callback.onToolPanelToggled(false);
        }
    }

    public void hideChildPanel() {
        ViewAnimations.slideDownAndHide(rootView, null);
    }

    public final void refreshFilter(boolean fromSeek) {
        if (glView != null) {
            if (this.effect != null) {
                ConfigFilter configFilter = new ConfigFilter("Blend", "blend", String.format("%s %s %s %s", " @krblend",
                  this.effect.getType(), this.effect.getPath(), this.effect.getProcess()), R.drawable.ic_layer);
                if (this.effect.getPath() != null) {
                    // Only a list or group selection reveals the controls and repositions the bar;
                    // seek changes just refresh the label and the image.
                    if (!fromSeek) {
                        valueLabel.setVisibility(View.VISIBLE);
                        seekBar.setVisibility(View.VISIBLE);
                        seekBar.setProgress(this.effect.getProcess());
                    }
                    valueLabel.setText(String.valueOf(this.effect.getProcess()));
                    glView.setFilterWithConfig(configFilter.getKey(), configFilter);
                } else {
                    valueLabel.setVisibility(View.INVISIBLE);
                    seekBar.setVisibility(View.INVISIBLE);
                    glView.removeConfig(configFilter.getKey());
                }
            }
        }
    }
}
