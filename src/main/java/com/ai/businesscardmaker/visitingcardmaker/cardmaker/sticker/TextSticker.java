/*
 * Holds a piece of text and its style, measures it into a StaticLayout and draws it as a sticker
 * on the card canvas. Most setters only store a value. resizeText copies the stored size, colour,
 * alpha, letter spacing and underline into the shared paint and rebuilds the layout, so a caller
 * changes a style and then calls resizeText, or one of its aliases, before the size or the drawing
 * changes. Typeface, shader and shadow are the exception: they go straight to the paint. N and u
 * report the size from the last measurement, and draw builds the layout lazily on first use.
 * saveState and restoreState carry the text and style through a bare copy, alongside the base
 * sticker's own state.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.xiaopo.flying.sticker.Sticker;

/**
 * Text on the card. resizeText measures the text with its style into a layout; the sticker is as
 * large as the text, or as its background drawable while a background colour is set (the app
 * pads that drawable with the background width and height values). The background drawable is
 * drawn behind the text, the text centred in the sticker. Alignment is kept both as 1 left,
 * 2 centre, 3 right and as the layout's alignment.
 */
public class TextSticker extends Sticker {
    /**
     * Pixels per scaled pixel, fixed when the sticker is built. setMaxTextSize and setMinTextSize
     * multiply by it, and saveState passes it on so a copy converts sizes the same way.
     */
    private final float scaledDensity;
    /**
     * The one paint that both measures and draws the text. Typeface, shader and shadow layer are
     * set on it directly. Colour, alpha, size, letter spacing and underline reach it only when
     * resizeText copies them in.
     */
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first resizeText. draw calls resizeText when it finds it null.
     */
    private StaticLayout layout;
    private String text = "";
    /**
     * Two forms of one alignment that setAlignment keeps in step. The defaults, centre and 2,
     * already agree.
     */
    private Layout.Alignment textAlign = Layout.Alignment.ALIGN_CENTER;
    private int alignment = 2;
    private int textColor = Color.BLACK, textAlpha = 255;
    /**
     * textSize is in pixels. minTextSize is a floor applied in resizeText, and 0 means no floor.
     * lineSpacing is the layout's line-height multiplier, where 1 is the font's own height.
     */
    private float textSize, minTextSize, letterSpacing, lineSpacing = 1f, shadowRadius;
    /**
     * lineSpacingProgress is only stored for the slider. shadowDistance is used as both the x and
     * the y offset of the shadow layer.
     */
    private int lineSpacingProgress, shadowDistance;
    /**
     * bgWidth and bgHeight are only stored and read back here; nothing in this class sizes
     * anything with them.
     */
    private int bgColor = Color.TRANSPARENT, bgAlpha = 255, bgWidth, bgHeight;
    /**
     * Size of the text in pixels from the last resizeText, 0 before the first one.
     */
    private int textWidth, textHeight;
    private boolean bold, italic, underline, capital;
    private String fontPath;

    public TextSticker(Context context) {
        this(context.getResources().getDisplayMetrics().scaledDensity);
        // 20 sp in pixels: on a scaledDensity of 3 the text starts at 60 px.
        textSize = 20 * scaledDensity;
        paint.setTypeface(Typeface.DEFAULT);
    }

    /** A bare sticker, to hold a copy of another's text and style. */
    private TextSticker(float scaledDensity) {
        this.scaledDensity = scaledDensity;
    }

    public TextSticker(Context context, Drawable drawable) {
        this(context);
        X(drawable);
    }

    /** A text sticker on a transparent base of the given size. */
    public TextSticker(Context context, int width, int height) {
        this(context);
        // A transparent rectangle that only carries an intrinsic size and never paints anything
        // visible.
        ShapeDrawable base = new ShapeDrawable(new RectShape());
        base.setIntrinsicWidth(width);
        base.setIntrinsicHeight(height);
        base.getPaint().setColor(Color.TRANSPARENT);
        X(base);
    }

    /** Lays the text out again with its current style and takes its size. */
    public void resizeText() {
        // The floor wins over a smaller set size. With textSize 30 px and minTextSize 36 px the
        // text is laid out at 36 px, while getTextSize still returns 30.
        paint.setTextSize(Math.max(textSize, minTextSize));
        paint.setColor(textColor);
        paint.setAlpha(textAlpha);
        paint.setLetterSpacing(letterSpacing);
        paint.setUnderlineText(underline);
        float widest = 0;
        // Limit -1 keeps trailing empty strings, so a text ending in a newline still counts its
        // last blank line. The widest typed line sets the width, so the layout never wraps a line
        // that was typed as one.
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        // Rounded up so that a fractional width such as 119.4 px becomes 120 and the widest line
        // still fits without wrapping.
        textWidth = (int) Math.ceil(widest);
        // StaticLayout needs a positive width. An empty text measures 0 and gets a 1-pixel-wide
        // layout, while textWidth stays 0.
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(textWidth, 1))
                .setAlignment(textAlign).setLineSpacing(0f, lineSpacing).setIncludePad(true).build();
        // The height includes font padding and follows the line-spacing multiplier, so raising
        // lineSpacing from 1 to 1.5 makes a multi-line text taller.
        textHeight = layout.getHeight();
    }

    /**
     * Width in pixels. It is the text's width, or the larger of that and the intrinsic width of
     * r() while hasBackground holds. Text of 120 px over a 200 px drawable gives 200; text of 250
     * px gives 250, so the text always fits.
     */
    @Override
    public int N() {
        return hasBackground() ? Math.max(textWidth, r().getIntrinsicWidth()) : textWidth;
    }

    /**
     * Height, chosen the same way as N: the larger of the text's height and the drawable's
     * intrinsic height while a background is shown.
     */
    @Override
    public int u() {
        return hasBackground() ? Math.max(textHeight, r().getIntrinsicHeight()) : textHeight;
    }

    /**
     * Both tests are needed. A transparent bgColor turns the background off even while r() returns
     * a drawable, and the null test keeps N, u and draw from dereferencing a missing one.
     */
    private boolean hasBackground() {
        return bgColor != Color.TRANSPARENT && r() != null;
    }

    @Override
    public void draw(Canvas canvas) {
        // The layout is built only on the first draw. A later style change shows only after
        // someone calls resizeText.
        if (layout == null) {
            resizeText();
        }
        // Two saves matched by the two restores at the end. The outer one undoes the matrix from
        // E(). The inner one closes the layer whose alpha is whatever r0() returns, applied to
        // background and text together.
        canvas.save();
        canvas.concat(E());
        canvas.saveLayerAlpha(0, 0, N(), u(), r0());
        if (hasBackground()) {
            // Bounds are set on every draw, so the background always stretches to the sticker's
            // current size.
            r().setBounds(0, 0, N(), u());
            r().draw(canvas);
        }
        // Centres the text. A 200 x 80 sticker with 120 x 40 text translates by 40 and 20. Without
        // a background N and u equal the text size, so the offsets are 0.
        canvas.translate((N() - textWidth) / 2f, (u() - textHeight) / 2f);
        layout.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null is stored as the empty string, so resizeText and getText never see null.
        this.text = text == null ? "" : text;
    }

    /**
     * The last measured width, returned as a float although it is stored as an int.
     */
    public float getTextWidth() {
        return textWidth;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * Also clears any shader from setShader, because a shader on the paint overrides its colour
     * when the text is painted.
     */
    public void resetTextColor() {
        textColor = Color.BLACK;
        paint.setShader(null);
    }

    /**
     * Takes effect on the paint at once, and textColor stays as it was. resetTextColor is the only
     * method shown here that removes the shader again.
     */
    public void setShader(BitmapShader shader) {
        paint.setShader(shader);
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int alpha) {
        textAlpha = alpha;
    }

    /**
     * The card editor's line-spacing slider hands its line height here, as a multiple of the
     * font's (setLineSpacing(float)); the text's alpha is setTextAlpha.
     */
    public void setTextOpacity(float multiplier) {
        setLineSpacing(multiplier);
    }

    /** The alpha of the whole sticker, 0-255, as saved layers and copies hand it on. */
    public void setOpacity(int alpha) {
        V(alpha);
    }

    /**
     * The card editor's letter-spacing slider hands its spacing here, in ems, which
     * getLetterSpacing reads back; the alpha is setOpacity(int).
     */
    @Override
    public void setOpacity(float letterSpacing) {
        setLetterSpacing(letterSpacing);
    }

    public float getTextSize() {
        return textSize;
    }

    /** In pixels. */
    public void setTextSize(float size) {
        textSize = size;
    }

    /** In scaled pixels: the size the text is shown at. */
    public void setMaxTextSize(int sp) {
        // For example, 24 sp at density 2 gives 48 px.
        textSize = sp * scaledDensity;
    }

    /** In scaled pixels: the text is never shown smaller. */
    public void setMinTextSize(int sp) {
        // Only applied through resizeText, which lays the text out at the larger of this and
        // textSize.
        minTextSize = sp * scaledDensity;
    }

    public int getAlignment() {
        return alignment;
    }

    /** 1 left, 2 centre, 3 right. */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
        // Any value other than 2 or 3 maps to ALIGN_NORMAL, while alignment keeps the raw number.
        // So setAlignment(0) lays out left-aligned but getAlignment returns 0.
        textAlign = alignment == 3 ? Layout.Alignment.ALIGN_OPPOSITE
                : alignment == 2 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Layout.Alignment align) {
        // Goes through the int form so both fields stay in step. Any alignment other than opposite
        // or centre becomes 1.
        setAlignment(align == Layout.Alignment.ALIGN_OPPOSITE ? 3 : align == Layout.Alignment.ALIGN_CENTER ? 2 : 1);
    }

    public boolean isBold() {
        return bold;
    }

    /** The typeface carries the style; this keeps the choice. */
    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        // Reaches the paint only on the next resizeText, like letter spacing, size, colour and
        // alpha.
        this.underline = underline;
    }

    /** The text itself is upper-cased by the app; this keeps the choice. */
    public boolean isCapital() {
        return capital;
    }

    public void setCapital(boolean capital) {
        this.capital = capital;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    /** In ems. */
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    /** The line spacing slider's value. */
    public int getLineSpacing() {
        return lineSpacingProgress;
    }

    public void setLineSpacingProgress(int progress) {
        lineSpacingProgress = progress;
    }

    /** The line height as a multiple of the font's. */
    public void setLineSpacing(float multiplier) {
        // Read by the next resizeText. A multiplier of 2 makes each line twice the font's height.
        lineSpacing = multiplier;
    }

    public void setLineSpacingIncrement(float multiplier) {
        // Sets the same multiplier as setLineSpacing(float); it is not added to the current value.
        lineSpacing = multiplier;
    }

    public int getShadow() {
        // Truncates the radius to whole pixels.
        return (int) shadowRadius;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int radius) {
        setShadow(radius, getShadowColor());
    }

    public void setShadow(int radius) {
        setShadow(radius, getShadowColor());
    }

    /** A shadow of the given blur radius and colour, offset by the shadow distance. */
    public void setShadow(int radius, int color) {
        shadowRadius = radius;
        setShadowColor(color);
        // A radius of 0 or less removes the shadow rather than drawing a zero blur. The offset
        // uses shadowDistance for both axes, so a distance of 5 puts the shadow 5 px right and 5
        // px down.
        if (radius > 0) {
            paint.setShadowLayer(radius, shadowDistance, shadowDistance, color);
        } else {
            paint.clearShadowLayer();
        }
    }

    public void applyShadow(int radius, int color) {
        setShadow(radius, color);
    }

    public void setShadowDistance(int distance) {
        // Reapplies the shadow so the new offset reaches the paint at once. With a radius of 0 it
        // only stores the distance for later.
        shadowDistance = distance;
        setShadow((int) shadowRadius, getShadowColor());
    }

    public int getBgColor() {
        return bgColor;
    }

    /** Transparent: no background, the sticker is as large as its text. */
    public void setBgColor(int color) {
        bgColor = color;
    }

    /** Drops the background: transparent, on a base as large as the text. */
    public void resetBackground() {
        // The order matters. The colour is cleared first so N and u report the text's own size,
        // and that size then becomes the new base's size.
        setBgColor(Color.TRANSPARENT);
        resizeText();
        ShapeDrawable base = new ShapeDrawable(new RectShape());
        base.setIntrinsicWidth(N());
        base.setIntrinsicHeight(u());
        base.getPaint().setColor(Color.TRANSPARENT);
        X(base);
    }

    /** The background drawable's alpha, which the app applies to the drawables it makes. */
    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int alpha) {
        bgAlpha = alpha;
    }

    /** The background width slider's value: half of it is added to the text's width. */
    public int getBgWidth() {
        return bgWidth;
    }

    public void setBgWidth(int width) {
        bgWidth = width;
    }

    public int getBgHeight() {
        return bgHeight;
    }

    public void setBgHeight(int height) {
        bgHeight = height;
    }

    public void setDrawable(Drawable drawable) {
        X(drawable);
    }

    /** The font file's path, the same value as getFontPath: the template editor names it so. */
    public String getFontName() {
        return fontPath;
    }

    public void setFontName(String fontName) {
        this.fontPath = fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    // The same values under the other names the editors use.

    public int getBackgroundColor() { return bgColor; }

    public void setBackgroundColor(int color) { bgColor = color; }

    /** Named by its colour while there is a background, empty otherwise. */
    public String getBackgroundName() { return bgColor == Color.TRANSPARENT ? "" : String.format("#%08X", bgColor); }

    /**
     * Every alias below reads or writes the same field as the methods above, so a value set under
     * one name is read back under all of them.
     */
    public int getBackgroundAlpha() { return bgAlpha; }

    public void setBackgroundAlpha(int alpha) { bgAlpha = alpha; }

    public int getBgOpacity() { return bgAlpha; }

    public void setBgOpacity(int alpha) { bgAlpha = alpha; }

    public int getHorizontalPadding() { return bgWidth; }

    public void setHorizontalPadding(int width) { bgWidth = width; }

    public int getPaddingHorizontal() { return bgWidth; }

    public int getBackgroundPaddingX() { return bgWidth; }

    public int getVerticalPadding() { return bgHeight; }

    public void setVerticalPadding(int height) { bgHeight = height; }

    public int getPaddingVertical() { return bgHeight; }

    public int getBackgroundPaddingY() { return bgHeight; }

    public int getAlignmentType() { return alignment; }

    public void setAlignmentType(int alignment) { setAlignment(alignment); }

    public int getHorizontalAlign() { return alignment; }

    public void setHorizontalAlign(int alignment) { setAlignment(alignment); }

    public void setTextAlignment(Layout.Alignment align) { setTextAlign(align); }

    public boolean isAllCaps() { return capital; }

    public void setAllCaps(boolean capital) { this.capital = capital; }

    /**
     * The int overload stores only the slider value. The float overload is the one that changes
     * the layout multiplier.
     */
    public void setLineSpacing(int progress) { lineSpacingProgress = progress; }

    /**
     * These four names all re-measure this sticker through resizeText.
     */
    public void refresh() { resizeText(); }

    public void refreshLayout() { resizeText(); }

    public void updateLayout() { resizeText(); }

    public void refreshBackground() { resizeText(); }

    /**
     * Lays the given text sticker out again with its style, as the editors do when one is
     * selected, prepared for editing or copied; the other names call this one.
     */
    public void updateTextControls(TextSticker sticker) { sticker.resizeText(); }

    /**
     * Like updateTextControls, these act on the sticker passed in, not on this one.
     */
    public void onSelected(TextSticker sticker) { updateTextControls(sticker); }

    public void updateFrom(TextSticker sticker) { updateTextControls(sticker); }

    public void refreshStyle(TextSticker sticker) { updateTextControls(sticker); }

    public void prepareEditing(TextSticker sticker) { updateTextControls(sticker); }

    public void attachSticker(TextSticker sticker) { updateTextControls(sticker); }

    /** The text and its style, kept with the sticker's other values by the canvas's undo list. */
    @Override
    public Object saveState() {
        // A bare copy made with the same density. It holds only the text and style and is never
        // drawn.
        TextSticker copy = new TextSticker(scaledDensity);
        copy.takeText(this);
        // Position 0 holds the base state and position 1 the copy; restoreState reads them back by
        // the same positions.
        return new Object[] {super.saveState(), copy};
    }

    @Override
    public void restoreState(Object state) {
        // Base state first, then text and style, then a fresh layout so the size matches the
        // restored style before the next draw.
        super.restoreState(((Object[]) state)[0]);
        takeText((TextSticker) ((Object[]) state)[1]);
        resizeText();
    }

    /** Takes over the other sticker's text and style. */
    private void takeText(TextSticker from) {
        // paint.set copies typeface, shader, shadow and the other paint settings in one step. The
        // fields below are the values resizeText later feeds into the paint. The layout is not
        // copied, so the receiver needs a resizeText afterwards.
        paint.set(from.paint);
        text = from.text;
        // Goes through setAlignment so textAlign is rebuilt from the copied number.
        setAlignment(from.alignment);
        textColor = from.textColor;
        textAlpha = from.textAlpha;
        textSize = from.textSize;
        minTextSize = from.minTextSize;
        letterSpacing = from.letterSpacing;
        lineSpacing = from.lineSpacing;
        lineSpacingProgress = from.lineSpacingProgress;
        shadowRadius = from.shadowRadius;
        shadowDistance = from.shadowDistance;
        bgColor = from.bgColor;
        bgAlpha = from.bgAlpha;
        bgWidth = from.bgWidth;
        bgHeight = from.bgHeight;
        bold = from.bold;
        italic = from.italic;
        underline = from.underline;
        capital = from.capital;
        fontPath = from.fontPath;
    }

    /** The text's shadow (its effect) at the given radius in the given colour. */
    public void setEffectColor(int radius, int color) { setShadow(radius, color); }
}
