/*
 * Drives the image adjustment panel: a horizontal list of adjustments plus one seek bar that edits
 * the selected adjustment. Picking an item stores it through bindAdjust and pushes its stored
 * value into the seek bar. The seek bar listener maps each position to a value, formats it into
 * that adjustment's shader string and records it in a map keyed by adjustment. All entries in the
 * map are then joined into one config and applied to the GL view under "adjust", so several
 * adjustments stack. bindViews must run before initComponent and bindListeners, and setSource must
 * supply the GL view before any change reaches the image.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.AdjustAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Adjust;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.widget.CustomAppCompatSeekBar;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EditorToolPanel;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.HashMap;
import java.util.Map;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;

public class AdjustComponent extends BaseComponent implements ComponentView {
    public static final String TAG = "AdjustComponent";

    public RecyclerView adjustList;
    public CustomAppCompatSeekBar seekBar;
    public AdjustAdapter adapter;
    /**
     * Holds the adjustments that are applied, keyed by adjustment key; an entry is dropped when
     * the adjustment's current value equals its constant value, so unchanged adjustments add
     * nothing to the combined config.
     */
    public Map<String, ConfigFilter> filters;
    public View rootView;
    public Adjust adjust;
    public ImageGLSurfaceView glView;
    public TextView processLabel;

    public AdjustComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost callback) {
        super(activity, parent, callback);
    }

    @Override
    public void bindAdjust(int position, Adjust adjust) {
        this.adjust = adjust;
        applyProcess();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_adjust;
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
                applyProgress(progress);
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
        filters = new HashMap<>();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each list item is a quarter of the screen width, so four fit across.
        final int width = metrics.widthPixels / 4;
        adapter = new AdjustAdapter(activity, width, EditorToolPanel.createAdjusts(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adjustList.setLayoutManager(layoutManager);
        adjustList.setAdapter(adapter);
        ViewAnimations.slideOutHorizontal(false,rootView, null);
    }

    @Override
    public void bindViews(View root) {
        adjustList = root.findViewById(R.id.rcv_adjust);
        seekBar = root.findViewById(R.id.sek_process_adjust);
        processLabel = root.findViewById(R.id.lbl_process);
        rootView = root;
    }

    @Override
    public void resetFilters(Map<String, Boolean> assets) {
        // adapter is only set in initComponent, so a reset before setup does nothing.
        if (adapter != null) {
            if (filters != null) {
                filters.clear();
            }
            adapter.reset();
            // Re-syncs the seek bar with the adjustment still held after the adapter's reset.
            applyProcess();

        }
    }

    @Override
    public void setSource(Bitmap sourceBitmap, ImageGLSurfaceView imageGLViews) {
        this.glView = imageGLViews;
    }

    /**
     * Shows the seek bar and label the first time and then sets the bar's position. Since
     * SeekBar.setProgress calls onProgressChanged when the value changes, this also runs
     * applyProgress and updates the image. An adjustment with a ratio of 0 or below, or a negative
     * current value, leaves the controls as they are.
     */
    public final void applyProcess() {
        if (adjust != null && adjust.getRatio() > 0) {
            if (adjust.getCurrentProcess() >= 0) {
                if (seekBar.getVisibility() != View.VISIBLE) {
                    seekBar.setVisibility(View.VISIBLE);
                    processLabel.setVisibility(View.VISIBLE);
                    processLabel.setText(String.valueOf(adjust.getCurrentProcess()));
                }
                seekBar.setProgress(adjust.getCurrentProcess());
            }
        }
    }

    public final void applyProgress(int progress) {
        if (adjust != null && adjust.getRatio() > 0) {
            // Map the seek bar position to the adjustment value (centered or reversed if needed)
            int percent;
            if (adjust.isHasMinus()) {
                // Centered range: with a max of 200, position 150 gives 50 and position 40 gives
                // -60.
                percent = progress - seekBar.getMax() / 2;
            } else if (adjust.isReverse()) {
                // Reversed range: position 30 gives 70, while the label below still shows 30.
                percent = 100 - progress;
            } else {
                percent = progress;
            }

            String valueText = adjust.isReverse() ? String.valueOf(progress) : String.valueOf(percent);
            processLabel.setText(valueText);

            if (glView != null && adapter != null) {
                // Skips the update only when the bar sits at the constant value and the stored
                // value already equals the constant, so moving back to the constant from another
                // value still reaches updateFilterConfig.
                if (progress != adjust.getConstantProcess() || adjust.getConstantProcess() != adjust.getCurrentProcess()) {
                    // The adjustment key is a format template filled with percent / ratio; with a
                    // ratio of 100, a percent of 50 fills in 0.5.
                    String configKey = String.format(adjust.getKey(), (double) percent / adjust.getRatio());
                    adapter.setProcess(adjust.getKey(), progress);
                    // The add flag is read after adapter.setProcess, so it uses whatever current
                    // value that call leaves on the adjustment.
                    updateFilterConfig(adjust.getCurrentProcess() != adjust.getConstantProcess(), configKey);
                }
            }
        }
    }

    /**
     * Adds or drops this adjustment's config, then rebuilds the combined string from every entry;
     * entries are joined with a space in HashMap iteration order, not in the order they were
     * changed.
     */
    public final void updateFilterConfig(boolean add, String configKey) {
        ConfigFilter configFilter = new ConfigFilter(adjust.getKey(), configKey);
        if (filters != null) {

            if (add) {
                filters.put(configFilter.getKey(), configFilter);
            } else {
                filters.remove(configFilter.getKey());
            }

            // Combine all active adjustments into one filter config
            StringBuilder builder = new StringBuilder();
            for (ConfigFilter configF : filters.values()) {
                builder.append(configF.getConfig()).append(" ");
            }

            // An empty map leaves the builder empty, so the combined "adjust" config is removed
            // from the GL view rather than set blank.
            if (builder.toString().length() > 0) {
                configFilter = new ConfigFilter("Adjust", "adjust", builder.toString(),
                  R.drawable.ic_adjust);
                glView.setFilterWithConfig(configFilter.getKey(), configFilter);
            } else {
                glView.removeConfig("adjust");
            }
        }
    }
}
