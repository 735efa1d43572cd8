/*
 * Stores a card background's settings: a colour string, an image string, an integer blur, an
 * integer overlay opacity and an overlay name, with getters and setters that pass values through
 * without checks.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

public class BackgroundStyle {
    private String backgroundColor;
    private String backgroundImage;
    /**
     * These three fields have package access, so code in this package can set them without the
     * setters; the ints start at 0 and the name at null.
     */
    int blur;
    int overlayOpcity;
    String overlayname;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public int getBlur() {
        return this.blur;
    }

    public int getOverlayOpcity() {
        return this.overlayOpcity;
    }

    public String getOverlayname() {
        return this.overlayname;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public void setOverlayOpcity(int overlayOpcity) {
        this.overlayOpcity = overlayOpcity;
    }

    public void setOverlayname(String overlayname) {
        this.overlayname = overlayname;
    }
}
