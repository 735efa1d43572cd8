/*
 * Holds the full styling of one text element: content, font, size, color, alignment, spacing,
 * stroke, shadow, a background box and an optional transform matrix. Gson maps bg_option,
 * color_option, dropShadowDistance, isLock, letterSpacing and lineSpacing through annotations.
 * Under default naming, the remaining fields use their own names as keys, and they are left out if
 * Gson excludes fields without @Expose. Every accessor reads or writes one field with no checks,
 * except getBgOption, which turns the stored JsonObject into text.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextLayer {
    /**
     * Two separate alignment ints are kept, align_type and alignment. Nothing here ties them
     * together, so setting one leaves the other unchanged.
     */
    private int align_type;
    private int alignment;
    private float angle;
    /**
     * Package-private, as are bgHeight, bgOpacity, bgWidth, isBold, isItalic, matrixData, shadow,
     * shadowColor and strokeSize, so code in this package may bypass the accessors.
     */
    int bgColor;
    int bgHeight;
    int bgOpacity;
    @Expose
    @SerializedName("bg_option")
    private JsonObject bgOption;
    int bgWidth;
    /**
     * Held as a String, while bgColor and shadowColor are ints, so the text color cannot be passed
     * to or from those fields without conversion.
     */
    private String color;
    @Expose
    @SerializedName("color_option")
    private int colorOption;
    @Expose
    @SerializedName("dropShadowDistance")
    private int dropShadowDistance;
    private String fontName;
    private String fontPath;
    private float height;
    /**
     * Bold, italic, lock and underline are all int flags, and a missing JSON key leaves each at 0.
     */
    int isBold;
    int isItalic;
    /**
     * The key is "isLock" with a capital L, unlike LayerItem's "islock", so the two classes do not
     * read a lock value from the same JSON key.
     */
    @Expose
    @SerializedName("isLock")
    private int isLock;
    private int isUnderLine;
    @Expose
    @SerializedName("letterSpacing")
    private float letterSpacing;
    @Expose
    @SerializedName("lineSpacing")
    private float lineSpacing;
    /**
     * The getter returns this very array, so edits made by a caller change the stored matrix.
     */
    float[] matrixData;
    private int opacity;
    /**
     * Stored as an int, where LayerItem stores its order as a String.
     */
    private int order;
    float shadow;
    int shadowColor;
    private float size;
    int strokeSize;
    private String text;
    private float width;
    private int xPos;
    private int yPos;

    public int getAlign_type() {
        return this.align_type;
    }

    public int getAlignment() {
        return this.alignment;
    }

    public float getAngle() {
        return this.angle;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getBgHeight() {
        return this.bgHeight;
    }

    public int getBgOpacity() {
        return this.bgOpacity;
    }

    /**
     * Yields the background option as JSON text from JsonObject.toString, or null when unset.
     * Callers that need the object again must parse this string.
     */
    public String getBgOption() {
        if (this.bgOption == null) {
            return null;
        }
        return this.bgOption.toString();
    }

    public int getBgWidth() {
        return this.bgWidth;
    }

    public String getColor() {
        return this.color;
    }

    public int getColorOption() {
        return this.colorOption;
    }

    public int getDropShadowDistance() {
        return this.dropShadowDistance;
    }

    public String getFontName() {
        return this.fontName;
    }

    public String getFontPath() {
        return this.fontPath;
    }

    public float getHeight() {
        return this.height;
    }

    public int getIsBold() {
        return this.isBold;
    }

    public int getIsItalic() {
        return this.isItalic;
    }

    public int getIsLock() {
        return this.isLock;
    }

    public int getIsUnderLine() {
        return this.isUnderLine;
    }

    public float getLetterSpacing() {
        return this.letterSpacing;
    }

    public float getLineSpacing() {
        return this.lineSpacing;
    }

    public float[] getMatrixData() {
        return this.matrixData;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getOrder() {
        return this.order;
    }

    public float getShadow() {
        return this.shadow;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public float getSize() {
        return this.size;
    }

    public int getStrokeSize() {
        return this.strokeSize;
    }

    public String getText() {
        return this.text;
    }

    public float getWidth() {
        return this.width;
    }

    public int getXPos() {
        return this.xPos;
    }

    public int getYPos() {
        return this.yPos;
    }

    public void setAlign_type(int align_type) {
        this.align_type = align_type;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public void setBgOption(JsonObject bgOption) {
        this.bgOption = bgOption;
    }

    public void setBgWidth(int bgWidth) {
        this.bgWidth = bgWidth;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorOption(int colorOption) {
        this.colorOption = colorOption;
    }

    public void setDropShadowDistance(int dropShadowDistance) {
        this.dropShadowDistance = dropShadowDistance;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIsBold(int isBold) {
        this.isBold = isBold;
    }

    public void setIsItalic(int isItalic) {
        this.isItalic = isItalic;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsUnderLine(int isUnderLine) {
        this.isUnderLine = isUnderLine;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Keeps the caller's array without copying, so later changes the caller makes to it also reach
     * this layer.
     */
    public void setMatrixData(float[] matrixData) {
        this.matrixData = matrixData;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }

    public void setYPos(int yPos) {
        this.yPos = yPos;
    }

}
