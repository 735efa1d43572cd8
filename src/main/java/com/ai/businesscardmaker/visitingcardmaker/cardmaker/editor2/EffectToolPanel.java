/*
 * Builds the Light, Texture, Weather and Blend tools for a second editor panel and opens one by
 * key with a slide-up animation, passing it a bitmap and a surface view. Its static factories
 * produce the Effect lists these tools use: fixed lists for light, texture and weather, and blend
 * lists derived from a Filter's categories through FilterLoader.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.BlendComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.LightComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.TextureComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.WeatherComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Category;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.EditorTool;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Filter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

import org.wysaid.view.ImageGLSurfaceView;

public class EffectToolPanel {

    public static final String BLEND_KEY = "KEY_BLEND";
    public static final String LIGHT_KEY = "KEY_LIGHT";
    public static final String TEXTURE_KEY = "KEY_TEXTURE";
    public static final String WEATHER_KEY = "KEY_WEATHER";

    public final AppCompatActivity activity;
    public final ComponentHost host;
    /**
     * Set by initTools in the order light, texture, weather, blend, which is the order getTools
     * returns.
     */
    public List<EditorTool> tools;


    public EffectToolPanel(final AppCompatActivity activity, ViewGroup componentsHost, final ComponentHost host) {
        this.activity = activity;
        this.host = host;
        initTools(componentsHost);
    }

    public List<EditorTool> getTools() {
        return tools;
    }

    /**
     * Each call makes four new components on the given view group, all sharing the activity and
     * the host, and replaces the list.
     */
    public final void initTools(ViewGroup rootComponentView) {
        LightComponent lightComponent = new LightComponent(activity, rootComponentView, host);
        TextureComponent textureComponent = new TextureComponent(activity, rootComponentView, host);
        BlendComponent blendComponent = new BlendComponent(activity, rootComponentView, host);
        WeatherComponent weatherComponent = new WeatherComponent(activity, rootComponentView, host);

        EditorTool lightEditorTool = new EditorTool(LIGHT_KEY, "Light", R.drawable.ic_light, lightComponent);
        EditorTool textureEditorTool = new EditorTool(TEXTURE_KEY, "Texture", R.drawable.ic_texture, textureComponent);
        EditorTool weatherEditorTool = new EditorTool(WEATHER_KEY, "Weather", R.drawable.ic_weather, weatherComponent);
        EditorTool blendEditorTool = new EditorTool(BLEND_KEY, "Blend", R.drawable.ic_layer, blendComponent);

        tools = new ArrayList<>();
        tools.add(lightEditorTool);
        tools.add(textureEditorTool);
        tools.add(weatherEditorTool);
        tools.add(blendEditorTool);
    }

    /**
     * An unknown key or a null list leaves every view unchanged. On a match the view is shown
     * before setSource loads the bitmap.
     */
    public void applyEffect(String key, Bitmap thumbBitmap, ImageGLSurfaceView surfaceView) {
        if (tools != null) {
            // Only the first tool with a matching key is shown
            for (EditorTool tool : tools) {
                if (tool.getComponent() != null && tool.getKey().equals(key)) {
                    ViewAnimations.slideUpAndShow(tool.getComponent().getView(), null);
                    tool.getComponent().setSource(thumbBitmap, surfaceView);
                    break;
                }
            }
        }
    }


    /**
     * Returns a one-entry list holding a single BLEND placeholder, as a new list on each call.
     */
    public static List<Effect> createBlendEffect(){
        List<Effect> result = new ArrayList<>();
        Effect effect = new Effect("BLEND","blend");
        result.add(effect);
        return result;
    }

    /**
     * Uses only the filter's first category, so a filter with no categories makes get(0) throw.
     * FilterLoader appends that category's effects into result, with "blend" as the extra
     * argument.
     */
    public static List<Effect> createBlendEffects(Filter filter) {

        List<Effect> result = new ArrayList<>();

        Category firstCategory = (Category) filter.getCategory().get(0);
        FilterLoader.addCategoryEffects(firstCategory, result, "blend");

        return result;
    }

    /**
     * Pairs entry i of category0List with category i of the filter, so the filter needs at least
     * as many categories as the list has entries. For each pair it adds a header Effect copied
     * from the entry, without its typeSubtract value. FilterLoader then appends the category's
     * effects tagged with that entry's type, group, folder and typeSubtract. With two entries A
     * and B, the result reads A, A's effects, B, B's effects.
     */
    public static List<Effect> combineEffects(List<Effect> category0List, Filter filter) {
        List<Effect> result = new ArrayList<>();

        for (int i = 0; i < category0List.size(); i++) {
            Category category = (Category) filter.getCategory().get(i);
            Effect effect = category0List.get(i);
            result.add(new Effect(effect.getGroupName(), effect.getDir(), effect.getType()));
            FilterLoader.addCategoryEffectsWithGroup(category, result, effect.getType(), effect.getGroupName(), effect.getDir(), effect.getTypeSubtract());
        }

        return result;
    }


    /**
     * Three fixed light effects in the order lens flare, leak, spot; each pairs a label, a folder
     * path and a mode string.
     */
    public static List<Effect> createLightEffects() {
        List<Effect> result = new ArrayList<>();
        Effect lens = new Effect("LENS FLARE", "light/lensflare", "add");
        Effect leak = new Effect("LEAK", "light/leak", "colordodge");
        Effect spot = new Effect("SPOT", "light/spot", "screen");

        result.add(lens);
        result.add(leak);
        result.add(spot);

        return result;
    }


    /**
     * Dust and scratch also pass "subtract" as a fourth string, which lomo and grunge leave out.
     */
    public static List<Effect> createTextureEffects() {
        List<Effect> result = new ArrayList<>();
        Effect dust = new Effect("DUST", "texture/dust", "screen", "subtract");
        Effect lomo = new Effect("LOMO", "texture/lomo", "darkercolor");
        Effect scratch = new Effect("SCRATCH", "texture/scratch", "lighten", "subtract");
        Effect grunge = new Effect("GRUNGE", "texture/grunge", "multiply");

        result.add(dust);
        result.add(lomo);
        result.add(scratch);
        result.add(grunge);

        return result;
    }


    /**
     * Three fixed weather effects, sky, raindrop and snow, built as new objects on each call.
     */
    public static List<Effect> createWeatherEffects() {
        List<Effect> result = new ArrayList<>();
        Effect sky = new Effect("SKY", "weather/sky", "darkercolor");
        Effect raindrop = new Effect("RAINDROP", "weather/raindrop", "screen");
        Effect snow = new Effect("SNOW", "weather/snow", "colordodge");

        result.add(sky);
        result.add(raindrop);
        result.add(snow);

        return result;
    }
}
