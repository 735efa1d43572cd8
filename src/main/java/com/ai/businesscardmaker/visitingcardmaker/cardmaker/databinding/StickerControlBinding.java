/*
 * A binding that extends ImageStickerEditBinding for the layout whose view ids sViewsWithIds
 * lists. A static table maps 59 view ids to slots 1 to 59 of a 60-entry array. The first
 * constructor has ViewDataBinding.mapBindings fill that array from the root view, and the second
 * casts each slot to its view type and passes them in a fixed order to the superclass constructor.
 * A long of dirty flags, read and written under synchronized(this), tracks pending work: f0 sets
 * it, d0 reports it and u clears it. There are no variables or observed fields to react to.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StickerControlBinding extends ImageStickerEditBinding {

    /**
     * Null, so mapBindings is given no include table for this layout.
     */
    @Nullable
    public static final ViewDataBinding.i sIncludes = null;
    // maps each view id in the layout to its index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; each value is the array slot that the view with that
        // id occupies, so the table must stay in step with the casts in the second constructor.
        sViewsWithIds = new SparseIntArray();
        // For example, btn_up_down takes slot 1, which the constructor reads as bindings[1] and
        // casts to AppCompatImageButton; renumbering only one side would put the wrong view in a
        // field or raise ClassCastException.
        sViewsWithIds.put(R.id.btn_up_down, 1);
        sViewsWithIds.put(R.id.hsvSticker, 2);
        sViewsWithIds.put(R.id.layHintSticker, 3);
        sViewsWithIds.put(R.id.lay_sticker_control, 4);
        sViewsWithIds.put(R.id.txt_sticker_control, 5);
        sViewsWithIds.put(R.id.lay_sticker_crop, 6);
        sViewsWithIds.put(R.id.txt_sticker_crop, 7);
        sViewsWithIds.put(R.id.lay_sticker_flip, 8);
        sViewsWithIds.put(R.id.txt_sticker_flip, 9);
        sViewsWithIds.put(R.id.lay_sticker_earser, 10);
        sViewsWithIds.put(R.id.txt_sticker_eraser, 11);
        sViewsWithIds.put(R.id.lay_sticker_hue, 12);
        sViewsWithIds.put(R.id.txt_sticker_hue, 13);
        sViewsWithIds.put(R.id.lay_sticker_opacity, 14);
        sViewsWithIds.put(R.id.txt_sticker_opacity, 15);
        sViewsWithIds.put(R.id.lay_sticker_Zoom, 16);
        sViewsWithIds.put(R.id.txt_sticker_Zoom, 17);
        sViewsWithIds.put(R.id.lay_sticker_rotation, 18);
        sViewsWithIds.put(R.id.txt_sticker_rotation, 19);
        sViewsWithIds.put(R.id.lay_sticker_color, 20);
        sViewsWithIds.put(R.id.txt_sticker_color, 21);
        sViewsWithIds.put(R.id.lin_sticker_control, 22);
        sViewsWithIds.put(R.id.lay_sticker_replace, 23);
        sViewsWithIds.put(R.id.lay_sticker_duplicate, 24);
        sViewsWithIds.put(R.id.btnDownS, 25);
        sViewsWithIds.put(R.id.btnUpS, 26);
        sViewsWithIds.put(R.id.btnLeftS, 27);
        sViewsWithIds.put(R.id.btnRightS, 28);
        sViewsWithIds.put(R.id.btnCenterS, 29);
        sViewsWithIds.put(R.id.btnverticalCenterS, 30);
        sViewsWithIds.put(R.id.lin_sticker_earser, 31);
        sViewsWithIds.put(R.id.lnr_earser, 32);
        sViewsWithIds.put(R.id.lnr_flip_control, 33);
        sViewsWithIds.put(R.id.btnVerticalFlip, 34);
        sViewsWithIds.put(R.id.btnHorizontalflip, 35);
        sViewsWithIds.put(R.id.lin_sticker_crop, 36);
        sViewsWithIds.put(R.id.lnr_crop, 37);
        sViewsWithIds.put(R.id.lnr_shapecrop, 38);
        sViewsWithIds.put(R.id.lin_sticker_color, 39);
        sViewsWithIds.put(R.id.lay_color, 40);
        sViewsWithIds.put(R.id.btnStickerpickcolor, 41);
        sViewsWithIds.put(R.id.btnEditStickerColor, 42);
        sViewsWithIds.put(R.id.rvStickerColor, 43);
        sViewsWithIds.put(R.id.lin_sticker_hue, 44);
        sViewsWithIds.put(R.id.rel_hue, 45);
        sViewsWithIds.put(R.id.tv_sticker_hue0, 46);
        sViewsWithIds.put(R.id.hue_seekBar, 47);
        sViewsWithIds.put(R.id.lin_sticker_opacity, 48);
        sViewsWithIds.put(R.id.tv_sticker_opacity0, 49);
        sViewsWithIds.put(R.id.alpha_seekBar, 50);
        sViewsWithIds.put(R.id.lin_sticker_rotation, 51);
        sViewsWithIds.put(R.id.img_sticker_left, 52);
        sViewsWithIds.put(R.id.seekBar_rotation, 53);
        sViewsWithIds.put(R.id.img_sticker_right, 54);
        sViewsWithIds.put(R.id.tv_sticker_rotation100, 55);
        sViewsWithIds.put(R.id.lin_sticker_zoom, 56);
        sViewsWithIds.put(R.id.img_sticker_minus, 57);
        sViewsWithIds.put(R.id.seekBar_zoom, 58);
        // Slot 59 is the highest index, so the array passed in must hold at least 60 entries,
        // which is the size given to mapBindings.
        sViewsWithIds.put(R.id.img_sticker_plus, 59);
    }

    public StickerControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 60-slot Object array from the view tree under root using sViewsWithIds, then
        // hands it to the array constructor; slot 0 is not listed in the id table, and the next
        // constructor reads it as a RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    public StickerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits k0 returning
        // false. Each cast must match the view's real class, and the argument order must match the
        // parameters of the ImageStickerEditBinding constructor; the first argument, bindings[50],
        // is the alpha_seekBar view cast to AppCompatSeekBar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[53]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[58]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[46]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[49]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[55]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[21]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[5]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[7]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[11]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[9]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[13]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[15]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[19]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[17]
            );
        // tabLayout is an inherited field; its tag is cleared only after mapBindings has already
        // placed every view in its slot, so this cannot change the mapping.
        this.tabLayout.setTag(null);
        // Runs after the field initializer, so mDirtyFlags still holds all ones when M0 is called.
        M0(root);
        // Called last, once every view field is assigned; it replaces the all-ones flags with 1
        // and then calls A0.
        f0();
    }

    /**
     * Reads the flags under the same lock that f0 and u take, and returns true while any bit is
     * set: all ones or 1 give true, and 0 after u gives false.
     */
    @Override
    public boolean d0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites every flag with the single value 1 instead of adding a bit. A0 is called after
     * the synchronized block, so the lock is not held during that call.
     */
    @Override
    public void f0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        A0();
    }

    /**
     * Accepts any variable id and value and stores nothing; variableSet is never changed, so the
     * result is true on every call.
     */
    @Override
    public boolean h1(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Returns false for every reported change, so a change notification here never marks the
     * binding dirty.
     */
    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flags to 0 under the lock; after this, d0 returns false until f0 runs or
     * mDirtyFlags, which is public, is written directly.
     */
    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
