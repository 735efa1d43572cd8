package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;
import java.util.List;

/**
 * Asset catalogue holding gradient, pattern-group and shape-crop lists. Each list stays null, not
 * empty, when its key is missing from the data.
 */
public class AssetData {

    @a
    @c("gradient_data")
    private List<ImageItem> gradientData = null;

    @a
    @c("pattern_data")
    private List<PatternGroup> patternData = null;

    @a
    @c("shape_crop_data")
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
