/*
 * Extends the library's Sticker with a fixed width and height, the path of its picture and a layer
 * index. N and u report the fixed size, and saveState and restoreState carry the path along with
 * the superclass state.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.Sticker;

/**
 * An image on the card: a drawable shown at a given size (its own size when none is given), with
 * the file it came from and its place among the image layers.
 */
public class ImageSticker extends Sticker {
    /**
     * Final, so the size stays as constructed.
     */
    private final int width;
    private final int height;
    private String imagePath;
    private int layerIndex;

    public ImageSticker(Drawable drawable) {
        // A null drawable gives 0 by 0, and a drawable without an intrinsic size reports -1 for
        // that side.
        this(drawable, drawable == null ? 0 : drawable.getIntrinsicWidth(), drawable == null ? 0 : drawable.getIntrinsicHeight());
    }

    public ImageSticker(Drawable drawable, int width, int height) {
        X(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int N() {
        return width;
    }

    @Override
    public int u() {
        return height;
    }

    public int getStickerAlpha() {
        return r0();
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSourcePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** The picture's file, kept with the sticker's other values by the canvas's undo list. */
    @Override
    public Object saveState() {
        // A two-element array holding the superclass state first and then the path. restoreState
        // reads exactly this shape back, so the two methods must change together.
        return new Object[] {super.saveState(), imagePath};
    }

    @Override
    public void restoreState(Object state) {
        super.restoreState(((Object[]) state)[0]);
        imagePath = (String) ((Object[]) state)[1];
    }

    /** Keeps the sticker's index among the layers of its view. */
    public void setLayerIndex(ImageSticker sticker, int index) {
        sticker.layerIndex = index;
    }

    public void setIndex(ImageSticker sticker, int index) {
        setLayerIndex(sticker, index);
    }

    public void syncLayer(ImageSticker sticker, int index) {
        setLayerIndex(sticker, index);
    }

    public void setLayerIndex(int index) {
        layerIndex = index;
    }

    /** Colour mode: 1 tinted, 2 hue-shifted, 3 both. */
    public void setType(int type) {
        o0(type);
    }

    public void setColor(int color) {
        W(color);
    }

    public void setHue(int hue) {
        c0(hue);
    }
}
