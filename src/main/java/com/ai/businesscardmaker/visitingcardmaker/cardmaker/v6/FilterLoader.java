/*
 * Builds lists of photo-editor Effect entries from two sources: URLs held by a Category, and LUT
 * image files found under the app's filters asset folder. loadAllFilters walks a fixed list of
 * group folders and passes each one to loadFilterGroup, which turns every file into an Effect
 * whose filter string points at that file through buildAssetUrl. readAssetText is a separate
 * helper that loads a whole asset as text. The static path fields are shared mutable state that
 * none of these methods touches.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6;

import android.app.Activity;
import android.content.res.AssetManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Category;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FilterLoader {

    public static String selectedPath ="";
    public static final String KEY_PATH_BY_TEMP_NAME = "KEY_PATH_BY_TEMP";
    public static String tempPath;

    /**
     * Reads the asset into a buffer sized by available() and decodes it with the platform default
     * charset; on IOException the trace is printed and an empty string is returned.
     */
    public static String readAssetText(Activity activity, String fileName){
        String value = "";
        try {
            InputStream is = activity.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
             value = new String(buffer);
        } catch (IOException e) {
             e.printStackTrace();
             return value;
        }
        return value;
    }


    /**
     * For a URL such as "a/b/rose.png", the file name is "rose.png" and the effect name is "rose",
     * with value 50. Each URL's last segment must contain a dot, or substring(0, -1) throws.
     */
    public static void addCategoryEffects(Category category, List<Effect> effectList, String folderName) {
        for (String url : category.getEffectList()) {
            String effectFileName = url.substring(url.lastIndexOf('/') + 1);
            Effect effect = new Effect(effectFileName.substring(0, effectFileName.lastIndexOf(".")), effectFileName, 50);
            effect.setGroupName(folderName);
            effect.setUrl(url);
            effectList.add(effect);
        }
    }

    /**
     * Same file-name split as addCategoryEffects, but the folder, group and group URL go into the
     * constructor and the value is 100.
     */
    public static void addCategoryEffectsWithGroup(Category category, List<Effect> effectList, String folderName, String groupName, String groupLabel, String groupUrl) {
        for (String url : category.getEffectList()) {
            String effectFileName = url.substring(url.lastIndexOf('/') + 1);
            Effect effect = new Effect(folderName, groupName, effectFileName.substring(0, effectFileName.lastIndexOf(".")), effectFileName, 100, groupUrl);
            effect.setUrl(url);
            effectList.add(effect);
        }
    }

    public static void loadFilterGroup(AssetManager assets, List<Effect> list, String filterName) {
        try {
            // Lists the entries under "filters/<filterName>"; an IOException leaves the list
            // unchanged.
            String[] lutFiles = (String[]) assets.list(String.format("%s/%s", new Object[]{"filters", filterName}));
            for (int i = 0; i < lutFiles.length; i++) {
                String lutFileName = lutFiles[i];
                String lutPath = buildAssetUrl("filters", filterName, lutFileName);
                // title is a short prefix of the group name plus a running number
                Object[] objArr = new Object[2];
                // Names longer than three characters give their first three, so "brown" with i = 0
                // becomes "bro1" and then "BRO1". Shorter names give only the first character, and
                // an empty name throws at charAt(0).
                objArr[0] = filterName.length()>3?filterName.substring(0,3):filterName.charAt(0);
                objArr[1] = i + 1;
                String filterTitle = String.format("%s%s", objArr);
                Effect filter = new Effect();
                filter.setGroupName(filterName.toUpperCase());
                filter.setName(filterTitle.toUpperCase());
                filter.setVisible(true);
                filter.setFilter(String.format("@adjust lut %s", new Object[]{lutPath}));
                list.add(filter);
            }
        } catch (IOException e) {
        }
    }

    public static List<Effect> loadAllFilters(AssetManager assets) {
        List<Effect> filters = new ArrayList();
        // The order of this array sets the order of the groups in the returned list, since each
        // group is appended in turn.
        for (String name : new String[]{"blue", "brown", "green", "pink", "yellow", "197x", "korea", "film", "retro", "cube", "fuji", "kodak", "mood", "normal"}) {
            loadFilterGroup(assets, filters, name);
        }
        return filters;
    }

    public static String buildAssetUrl(String kind, String category, String fileName) {
        return "file:///android_asset/" + kind + "/" + category + "/" + fileName;
    }
}
