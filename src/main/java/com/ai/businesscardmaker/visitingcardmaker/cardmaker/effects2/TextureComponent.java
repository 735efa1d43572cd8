/*
 * Drives a texture-overlay panel: a horizontal row of group chips above a horizontal row of
 * texture thumbnails, plus a strength slider, with the result applied as a blend config on a
 * shared GL image view. initComponent builds the group list first, then the thumbnail list from
 * the same effect list merged with texture.json. Tapping a group scrolls the thumbnails, and
 * scrolling the thumbnails highlights the matching group; isScrolling keeps these two paths from
 * fighting. Picking a thumbnail or moving the slider rewrites currentEffect and calls
 * refreshFilter, which does nothing until setSource has supplied the GL view.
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

public class TextureComponent extends BaseComponent implements BlendView {
    private static final String TAG = "TextureComponent";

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
    /**
     * Effect now applied to the GL view; the slider writes its process value directly into this
     * object.
     */
    private Effect currentEffect;
    /**
     * Set while a group tap drives a programmatic scroll of the thumbnail row and cleared when
     * that row goes idle, so onScrolled does not re-pick the group from the first visible
     * thumbnail mid-animation.
     */
    boolean isScrolling = false;

    public TextureComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost host) {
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
                // Slider moves before any effect is picked are ignored. Otherwise the effect's
                // process is updated and the filter rebuilt with inProgress true, so the slider is
                // not reset under the user's finger.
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
                        // Only the idle state ends a group-driven scroll; dragging and settling
                        // leave isScrolling as it is.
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
                // Fires for both user and programmatic scrolls; syncChildSelection itself skips
                // the sync while isScrolling is set.
                syncChildSelection();
            }

        });
    }

    @Override
    public void onGroupSelected(int position, String effectName) {
        // selectGroup returns a thumbnail index for the named group; a negative result leaves both
        // rows unmoved.
        int pos = childAdapter.selectGroup(effectName);
        if (pos >= 0) {
            // Raised before scrolling so the resulting onScrolled callbacks do not overwrite the
            // group the user just tapped.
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
        // The new effect inherits the slider value of the previous effect when that one had a
        // type, so switching textures keeps the chosen strength; the first pick keeps its own
        // process.
        if (currentEffect != null && currentEffect.getType() != null) {
            effect.setProcess(currentEffect.getProcess());
        }
        currentEffect = effect;
        // inProgress false makes refreshFilter show the slider and move it to this effect's value.
        refreshFilter(false);
    }

    @Override
    public void setSource(Bitmap origin, ImageGLSurfaceView glView) {
        // The bitmap is not kept; only the GL view is stored, and refreshFilter stays a no-op
        // until this has been called.
        this.glView = glView;
    }

    public void collapseView() { ViewAnimations.slideDownAndHide(rootView, null); }

    private void initChildList(AppCompatActivity activity, List<Effect> list) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        String json = FilterLoader.readAssetText(activity, "texture.json");
        Filter clt = new JsonParser().fromJson(json, Filter.class);
        // Thumbnail size is a seventh of the screen width, e.g. 1080 px wide gives 154. The items
        // come from the group list merged with the filter parsed from texture.json.
        childAdapter = new EffectAdapter2(activity, dm.widthPixels / 7, EffectToolPanel.combineEffects(list, clt), this);
        childLayoutManager = new LinearLayoutManager(activity);
        childLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childRecycler.setLayoutManager(childLayoutManager);
        childRecycler.setAdapter(childAdapter);
    }

    private void initGroupList(AppCompatActivity activity) {
        List<Effect> list = EffectToolPanel.createTextureEffects();
        groupAdapter = new EffectGroupAdapter(activity, list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        groupRecycler.setLayoutManager(layoutManager);
        groupRecycler.setAdapter(groupAdapter);
        // Runs after the group list because the child adapter is built from the same effect list.
        // childAdapter and childLayoutManager exist only after this call, and onGroupSelected and
        // syncChildSelection rely on them.
        initChildList(activity, list);
    }

    private void onCollapseClicked(View v) {
        collapseView();
    }

    private void syncChildSelection() {
        if (!isScrolling) {
            // Maps the first visible thumbnail back to its group name and highlights that group,
            // keeping the group row in step with manual scrolling.
            String selection = childAdapter.getGroupNameAt(childLayoutManager.findFirstVisibleItemPosition());
            groupAdapter.selectGroup(selection);
        }
    }

    private void refreshFilter(boolean inProgress) {
        if (glView != null && currentEffect != null) {
            // Built fresh on each call; its key is what both setFilterWithConfig and removeConfig
            // use to address the texture layer in the GL view.
            ConfigFilter filter = new ConfigFilter("Texture", "texture", null, R.drawable.ic_texture);
            if (currentEffect.getPath() != null) {
                // Skipped while the slider is dragging. When it runs, setProgress fires
                // onProgressChanged if the value changes, which re-enters this method with
                // inProgress true.
                if (!inProgress) {
                    processLabel.setVisibility(View.VISIBLE);
                    processSeekBar.setVisibility(View.VISIBLE);
                    processSeekBar.setProgress(currentEffect.getProcess());
                }
                String config;
                if (currentEffect.getTypeSubtract() == null) {
                    processLabel.setText(String.valueOf(currentEffect.getProcess()));
                    // Single-type textures use the process value unchanged as the blend amount,
                    // e.g. process 70 ends the config with 70 and the label reads 70.
                    config = String.format("%s %s %s %s", " @krblend", currentEffect.getType(), currentEffect.getPath(), currentEffect.getProcess());
                }else{
                    // The slider is centered at 50: above blends with the main type, below with the subtract type
                    if (currentEffect.getProcess() > 50) {
                        // Maps 51..100 to a blend amount of 2..100 while the label shows 1..50;
                        // e.g. process 80 gives amount 60 and label 30.
                        config = String.format("%s %s %s %s", " @krblend", currentEffect.getType(), currentEffect.getPath(), (currentEffect.getProcess() - 50) * 2);
                        processLabel.setText(String.valueOf(currentEffect.getProcess() - 50));
                    } else if (currentEffect.getProcess()  < 50) {
                        // Maps 0..49 to an amount of 100..2 on the subtract type, with a label of
                        // -50..-1; e.g. process 20 gives amount 60 and label -30.
                        config = String.format("%s %s %s %s", " @krblend", currentEffect.getTypeSubtract(), currentEffect.getPath(), 100 - currentEffect.getProcess()  * 2);
                        processLabel.setText(String.format("-%s", 50 - currentEffect.getProcess()));
                    } else {
                        processLabel.setText("0");
                        // At exactly 50 neither type is applied: a fixed mix config with all zeros
                        // is set instead of a blend, and the label reads 0.
                        config = "@pixblend mix 0 0 0 0 0";
                    }
                }
                filter.setConfig(config);
                glView.setFilterWithConfig(filter.getKey(), filter);
            } else {
                // An effect without a path acts as none: the slider and label are hidden and the
                // texture config is removed from the GL view.
                processLabel.setVisibility(View.INVISIBLE);
                processSeekBar.setVisibility(View.INVISIBLE);
                glView.removeConfig(filter.getKey());
            }
        }
    }
}
