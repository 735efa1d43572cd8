/*
 * Builds the editor's Filter, Effect and Adjust tools, each wrapping a component that shares one
 * host view group and one ComponentHost callback, and routes calls to those tools by key. The
 * constructor fills the tool list at once, so updateOptions and applyEffect find the tools ready.
 * applyEffect shows the matching component with a horizontal slide and hands it a bitmap and a
 * surface view. The class also holds the command templates for the adjustments and a factory that
 * lists nine adjustments in a fixed order.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.AdjustComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.EffectComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.FilterComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Adjust;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.EditorTool;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.wysaid.view.ImageGLSurfaceView;

public class EditorToolPanel {

    /**
     * These keys link each EditorTool to the caller's applyEffect requests; they must stay
     * distinct, because applyEffect matches keys with equals.
     */
    public static final String KEY_EFFECT_KEY = "KEY_EFFECT";
    public static final String KEY_FILTER_KEY = "KEY_FILTER";
    public static final String KEY_ADJUST_KEY = "KEY_ADJUST";

    public final AppCompatActivity activity;
    public final ComponentHost host;
    /**
     * Filled by initTools. Its order (filter, effect, adjust) is the order getTools returns, which
     * is not the order in which the components are built.
     */
    public List<EditorTool> tools;

    public EditorToolPanel(final AppCompatActivity activity, ViewGroup componentsHost, final ComponentHost host) {
        this.activity = activity;
        this.host = host;
        initTools(componentsHost);
    }


    public List<EditorTool> getTools() {
        return tools;
    }

    /**
     * Each call builds three new components on the given view group and replaces the whole list,
     * dropping the tools from any earlier call.
     */
    public final void initTools(ViewGroup rootComponentView) {
        EffectComponent effectComponent = new EffectComponent(activity, rootComponentView, host);
        FilterComponent filterComponent = new FilterComponent(activity, rootComponentView, host);
        AdjustComponent adjustComponent = new AdjustComponent(activity, rootComponentView, host);

        EditorTool effectTool = new EditorTool(
                KEY_EFFECT_KEY,
                false,
                "Effect",
                R.drawable.ic_effect2,
                effectComponent);
        EditorTool filterTool = new EditorTool(KEY_FILTER_KEY, false, "Filter", R.drawable.ic_filter_white, filterComponent);
        EditorTool adjustTool = new EditorTool(
                KEY_ADJUST_KEY, false, "Adjust", R.drawable.ic_adjust, adjustComponent);

        tools = new ArrayList<>();
        tools.add(filterTool);
        tools.add(effectTool);
        tools.add(adjustTool);
    }

    /**
     * Passes the same map to resetFilters on every tool whose component is non-null; nothing
     * happens if tools is null.
     */
    public void updateOptions(Map<String, Boolean> isShows) {
        if (tools != null)
            for (EditorTool tool : tools) {
                if (tool.getComponent() != null){
                    tool.getComponent().resetFilters(isShows);
                }
            }
    }

    /**
     * This loop does not break, unlike the effect panel's version, but the three keys differ, so
     * at most one tool matches and an unknown key does nothing. The view slides in before
     * setSource receives the bitmap and the surface.
     */
    public void applyEffect(String key, Bitmap thumbBitmap, ImageGLSurfaceView surfaceView) {
        if (tools != null) {
            for (EditorTool tool : tools) {
                if (tool.getComponent() != null && tool.getKey().equals(key)) {
                    ViewAnimations.slideInHorizontal(false,tool.getComponent().getView(), null);
                    tool.getComponent().setSource(thumbBitmap, surfaceView);
                }
            }
        }
    }

    public static final String SHADOW_FORMAT = "@adjust shadowhighlight %s 0";
    public static final String HIGHLIGHTS_FORMAT = "@adjust shadowhighlight 0 %s";
    public static final String SHARPEN_FORMAT = "@adjust sharpen %s 1";
    public static final String EXPOSURE_FORMAT = "@adjust exposure %s";
    public static final String CONTRAST_FORMAT = "@adjust contrast %s";
    public static final String SATURATION_FORMAT = "@adjust saturation %s";
    public static final String WHITE_BALANCE_FORMAT = "@adjust whitebalance %s 1";
    public static final String GRAIN_FORMAT = "@krblend dissolve file:///android_asset/template/img_grain.png %s";
    public static final String VIGNETTE_FORMAT = "@vignette %s 0.69";

    /**
     * Builds nine new Adjust objects on each call, pairing each template above with a label and an
     * icon. The list order here, contrast first and grain last, is the order callers receive.
     */
    public static List<Adjust> createAdjusts() {
        Adjust brightness = new Adjust(CONTRAST_FORMAT, "Contrast", R.drawable.ic_contrast, 50.0, 50);
        Adjust sharp = new Adjust(SHARPEN_FORMAT, "Sharpen", R.drawable.ic_sharpen, 20.0, 0);
        Adjust whiteBalance = new Adjust(WHITE_BALANCE_FORMAT, "Temperature", R.drawable.ic_temperature, 100.0, 50, true);
        Adjust vignette = new Adjust(VIGNETTE_FORMAT, "Vignette", R.drawable.ic_vignette, 100.0, 0, false, true);
        Adjust highlights = new Adjust(HIGHLIGHTS_FORMAT, "Highlights", R.drawable.ic_highlight, 0.5, 50, true);
        Adjust shadow = new Adjust(SHADOW_FORMAT, "Shadow", R.drawable.ic_shadow, 0.5, 50, true);
        Adjust saturation =  new Adjust(SATURATION_FORMAT, "Saturation", R.drawable.ic_saturation, 50.0, 50);
        Adjust exposure = new Adjust(EXPOSURE_FORMAT, "Exposure", R.drawable.ic_exposure, 50.0, 50, true);
        Adjust grain = new Adjust(GRAIN_FORMAT, "Grain", R.drawable.ic_grain, 10.0, 0);

        List<Adjust> result = new ArrayList<>();
        result.add(brightness);
        result.add(sharp);
        result.add(whiteBalance);
        result.add(vignette);
        result.add(highlights);
        result.add(shadow);
        result.add(saturation);
        result.add(exposure);
        result.add(grain);

        return result;
    }
}
