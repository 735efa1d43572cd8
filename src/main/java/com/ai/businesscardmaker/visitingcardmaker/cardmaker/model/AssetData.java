/*
 * Groups three asset lists parsed from one JSON object: gradient images, pattern groups that each
 * hold a category list of thumbnails, and sets of shape-crop thumbnail URLs. Each list is null
 * until its key is present or a setter runs, so callers must check for null before iterating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AssetData {

    @Expose
    @SerializedName("gradient_data")
    private List<ImageItem> gradientData = null;

    @Expose
    @SerializedName("pattern_data")
    private List<PatternGroup> patternData = null;

    @Expose
    @SerializedName("shape_crop_data")
    private List<ThumbnailUrls> shapeCropData = null;

    public List<ImageItem> getGradientData() {
        return gradientData;
    }

    public List<PatternGroup> getPatternData() {
        return patternData;
    }

    public List<ThumbnailUrls> getShapeCropData() {
        return shapeCropData;
    }

    public void setGradientData(List<ImageItem> gradientData) {
        this.gradientData = gradientData;
    }

    public void setPatternData(List<PatternGroup> patternData) {
        this.patternData = patternData;
    }

    public void setShapeCropData(List<ThumbnailUrls> shapeCropData) {
        this.shapeCropData = shapeCropData;
    }
}
