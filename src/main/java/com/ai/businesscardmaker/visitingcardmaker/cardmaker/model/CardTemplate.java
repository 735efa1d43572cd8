/*
 * Holds the full layout of one card template: canvas size, background and frame options, image
 * stickers, generic stickers and text layers, plus overlay settings and a save id. Only the
 * Expose-annotated fields carry SerializedName keys. The others, such as background_json,
 * sticker_json and text_json, are filled through setters like setBackgroundInfo and setTextInfo or
 * by Gson's matching of field names. The JSON-object getters hand back JSON text, while the list
 * getters return the stored lists themselves, so changes made through those lists alter the
 * template.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class CardTemplate {

    private BackgroundStyle background_json;
    String bg_image;
    /**
     * This is the only public field here, so other code can read or assign it directly without the
     * accessors.
     */
    @Expose
    @SerializedName("bg_option_color")
    public JsonObject bg_option_color;

    @Expose
    @SerializedName("bg_option_img")
    private JsonObject bg_option_image;

    @Expose
    @SerializedName("bg_option_sample")
    private JsonObject bg_option_sample;

    @Expose
    @SerializedName("color_option")
    private int color_option;

    @Expose
    @SerializedName("frame_json")
    private FrameItem frameJson;

    @Expose
    @SerializedName("frame_option_img")
    private JsonObject frame_option_img;
    private float height;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Null, not empty, until parsed or set, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("image_sticker_json")
    private List<ImageSticker> imageStickerJson = null;
    /**
     * isOverlay and overlayOpcity are unannotated ints that default to 0, and overlayname defaults
     * to null.
     */
    int isOverlay;
    int overlayOpcity;
    String overlayname;

    private String sample_image;
    private ArrayList<LayerItem> sticker_json;
    private ArrayList<TextLayer> text_json;
    private float width;
    /**
     * Starts at -1 while the other int fields default to 0, so a template that is never given a
     * save id reports -1 from getSaveID.
     */
    int saveID = -1;


    public BackgroundStyle getBackgroundInfo() {
        return this.background_json;
    }

    public String getBg_image() {
        return this.bg_image;
    }

    /**
     * Returns the bg_option_img object as JSON text, or null when that object is absent, whether
     * or not bg_image is set.
     */
    public String getBg_optionImage() {
        if (this.bg_option_image != null) {
            return this.bg_option_image.toString();
        }
        if (this.bg_image != null) {
            getBg_image();
        }
        return null;
    }

    /**
     * Calls toString with no null check, so bg_option_color must be set. With the key absent, this
     * throws NullPointerException instead of returning null.
     */
    public String getBg_option_color() {
        return this.bg_option_color.toString();
    }

    /**
     * Has the same precondition: bg_option_sample must be set, or this throws
     * NullPointerException.
     */
    public String getBg_option_sample() {
        return this.bg_option_sample.toString();
    }

    public int getColor_option() {
        return this.color_option;
    }

    public FrameItem getFrameJson() {
        return this.frameJson;
    }

    /**
     * Unlike the two getters above, this returns null rather than throwing when frame_option_img
     * is absent.
     */
    public String getFrame_option_img() {
        if (this.frame_option_img != null) {
            return this.frame_option_img.toString();
        }
        return null;
    }

    public float getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public List<ImageSticker> getImageStickerJson() {
        return this.imageStickerJson;
    }

    public int getIsOverlay() {
        return this.isOverlay;
    }

    public int getOverlayOpcity() {
        return this.overlayOpcity;
    }

    public String getOverlayname() {
        return this.overlayname;
    }

    public String getSample_image() {
        return this.sample_image;
    }

    public int getSaveID() {
        return this.saveID;
    }

    public ArrayList<LayerItem> getStickerInfo() {
        return this.sticker_json;
    }

    public ArrayList<TextLayer> getTextInfo() {
        return this.text_json;
    }

    public float getWidth() {
        return this.width;
    }

    public void setBackgroundInfo(BackgroundStyle background_json) {
        this.background_json = background_json;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBg_option_color(JsonObject bg_option_color) {
        this.bg_option_color = bg_option_color;
    }

    public void setBg_option_sample(JsonObject bg_option_sample) {
        this.bg_option_sample = bg_option_sample;
    }

    public void setColor_option(int color_option) {
        this.color_option = color_option;
    }

    public void setFrameJson(FrameItem frameJson) {
        this.frameJson = frameJson;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageStickerJson(List<ImageSticker> imageStickerJson) {
        this.imageStickerJson = imageStickerJson;
    }

    public void setIsOverlay(int isOverlay) {
        this.isOverlay = isOverlay;
    }

    public void setOverlayOpcity(int overlayOpcity) {
        this.overlayOpcity = overlayOpcity;
    }

    public void setOverlayname(String overlayname) {
        this.overlayname = overlayname;
    }

    public void setSample_image(String sample_image) {
        this.sample_image = sample_image;
    }

    public void setSaveID(int saveID) {
        this.saveID = saveID;
    }

    public void setStickerInfo(ArrayList<LayerItem> sticker_json) {
        this.sticker_json = sticker_json;
    }

    public void setTextInfo(ArrayList<TextLayer> text_json) {
        this.text_json = text_json;
    }

    /**
     * Takes an int that widens into the float field, so a fractional width such as 3.5 cannot be
     * set here, while setHeight accepts floats.
     */
    public void setWidth(int i) {
        this.width = i;
    }
}
