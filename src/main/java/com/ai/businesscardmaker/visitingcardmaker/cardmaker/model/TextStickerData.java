/*
 * Holds the editable settings of one text sticker: text, font name, file string and Typeface,
 * colours, alpha, background colour and opacity, shadow, spacing, alignment, underline, blur,
 * size, a float array, and the Drawable and StickerView it uses. Every field has package access
 * and is reached through getters and setters that store values as given, with no range checks or
 * conversions. Objects are kept by reference, so the instance shares the Drawable, Typeface,
 * StickerView and array with whatever code passed them in.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import com.xiaopo.flying.sticker.StickerView;

public class TextStickerData {
    /**
     * No default alignment: it stays null until setAlignment is called.
     */
    Layout.Alignment alignment;
    /**
     * alpha, bgColor, bgOpacity and color are plain ints taken unchanged by their setters; any
     * value, including negatives, is kept.
     */
    int alpha;
    int bgColor;
    int bgOpacity;
    int color;
    Drawable drawable;
    /**
     * Extra width and height are ints defaulting to 0; nothing here adds them to any size.
     */
    int extraHeight;
    int extraWidth;
    String fontname;
    /**
     * All three flags start false; their setters are setISColor, setDelete and setNew, and the
     * getters share the field names.
     */
    boolean isColor;
    boolean isDelete;
    boolean isNew;
    float latterSpacing;
    float linespacing;
    /**
     * setMatrixarray keeps the caller's array and getMatrixarray returns that same array, so
     * writing into either changes the stored values.
     */
    float[] matrixarray;
    int replaceid;
    int shadowColor;
    float shadowDistance;
    /**
     * Holding this reference keeps the StickerView reachable for as long as this object is.
     */
    StickerView stickerView;
    Typeface typeface;
    String file;
    String text;
    /**
     * textsize, type_bg, blur and isunderLine are initialised explicitly, but to the values Java
     * would give anyway: 0.0, 0, 0 and false.
     */
    float textsize = 0.0F;
    int type_bg = 0;
    /**
     * Capitalised field behind getId and setId; 0 until set.
     */
    int Id;
    int blur = 0;
    boolean isunderLine = false;

    public Layout.Alignment getAlignment() {
        return this.alignment;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getBgOpacity() {
        return this.bgOpacity;
    }

    public int getBlur() {
        return this.blur;
    }

    public int getColor() {
        return this.color;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public int getExtraHeight() {
        return this.extraHeight;
    }

    public int getExtraWidth() {
        return this.extraWidth;
    }

    public String getFile() {
        return this.file;
    }

    public String getFontname() {
        return this.fontname;
    }

    public int getId() {
        return this.Id;
    }

    public float getLatterSpacing() {
        return this.latterSpacing;
    }

    public float getLinespacing() {
        return this.linespacing;
    }

    public float[] getMatrixarray() {
        return this.matrixarray;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public float getShadowDistance() {
        return this.shadowDistance;
    }

    public StickerView getStickerView() {
        return this.stickerView;
    }

    public String getText() {
        return this.text;
    }

    public float getTextsize() {
        return this.textsize;
    }

    public int getType_bg() {
        return this.type_bg;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public boolean isColor() {
        return this.isColor;
    }

    public boolean isDelete() {
        return this.isDelete;
    }

    public boolean isIsunderLine() {
        return this.isunderLine;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setExtraHeight(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    public void setExtraWidth(int extraWidth) {
        this.extraWidth = extraWidth;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }

    /**
     * Writes the isColor flag that isColor() returns.
     */
    public void setISColor(boolean isColor) {
        this.isColor = isColor;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setIsunderLine(boolean isunderLine) {
        this.isunderLine = isunderLine;
    }

    public void setLatterSpacing(float latterSpacing) {
        this.latterSpacing = latterSpacing;
    }

    public void setLinespacing(float linespacing) {
        this.linespacing = linespacing;
    }

    public void setMatrixarray(float[] matrixarray) {
        this.matrixarray = matrixarray;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setReplaceid(int replaceid) {
        this.replaceid = replaceid;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDistance(float shadowDistance) {
        this.shadowDistance = shadowDistance;
    }

    public void setStickerView(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextsize(float textsize) {
        this.textsize = textsize;
    }

    public void setType_bg(int type_bg) {
        this.type_bg = type_bg;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
