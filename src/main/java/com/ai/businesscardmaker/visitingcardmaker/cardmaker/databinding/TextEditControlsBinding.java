/*
 * Links the views of a text-editing control panel to the typed fields that TextStickerEditBinding
 * declares. A static table maps each view id to a slot from 1 to 104. The public two-argument
 * constructor has mapBindings fill a 105-slot array from the root and that table. It then
 * delegates to the array constructor, which casts each slot to its widget type and hands them to
 * the superclass in that constructor's parameter order. dirtyFlags is a single synchronized
 * counter: f0 sets it, u clears it, and d0 reports whether it is nonzero. The class binds no
 * variables and observes no fields.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class TextEditControlsBinding extends TextStickerEditBinding {

    /**
     * Passed to mapBindings as the includes argument. It is always null here.
     */
    @Nullable
    public static final ViewDataBinding.i includes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not in the table, so
     * the lookup does not fill it. The array constructor still casts slot 0 to RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so d0 returns true before the constructor's f0 call sets it to 1. The only
     * values written after that are 0 from u and 1 from f0.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        // The slots run from 1 to 104 without a gap. To add a view, give it the next free slot and
        // raise the 105 passed to mapBindings to match. Otherwise the new slot falls outside the
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lay_textEdit, 1);
        viewsWithIds.put(R.id.btn_up_down1, 2);
        viewsWithIds.put(R.id.hsv, 3);
        viewsWithIds.put(R.id.layHint, 4);
        viewsWithIds.put(R.id.lay_edit_control, 5);
        viewsWithIds.put(R.id.txt_text_controls, 6);
        viewsWithIds.put(R.id.lay_text_style_control, 7);
        viewsWithIds.put(R.id.txt_text_controls2, 8);
        viewsWithIds.put(R.id.lay_text_zoom, 9);
        viewsWithIds.put(R.id.txt_control_zoom, 10);
        viewsWithIds.put(R.id.lay_fonts_control, 11);
        viewsWithIds.put(R.id.txt_fonts_control, 12);
        viewsWithIds.put(R.id.lay_colors_control, 13);
        viewsWithIds.put(R.id.txt_colors_control, 14);
        viewsWithIds.put(R.id.lay_pattern_control, 15);
        viewsWithIds.put(R.id.txt_pattern_control, 16);
        viewsWithIds.put(R.id.lay_gradient_control, 17);
        viewsWithIds.put(R.id.txt_gradient_control, 18);
        viewsWithIds.put(R.id.lay_letterspacing_control, 19);
        viewsWithIds.put(R.id.txt_colors_control2, 20);
        viewsWithIds.put(R.id.lay_linespace_control, 21);
        viewsWithIds.put(R.id.txt_colors_control3, 22);
        viewsWithIds.put(R.id.lay_text_rotation, 23);
        viewsWithIds.put(R.id.txt_control_rotation, 24);
        viewsWithIds.put(R.id.lay_opacity, 25);
        viewsWithIds.put(R.id.txt_fonts_Style, 26);
        viewsWithIds.put(R.id.lay_shadow_control, 27);
        viewsWithIds.put(R.id.txt_shadow_control, 28);
        viewsWithIds.put(R.id.lay_backgnd_control, 29);
        viewsWithIds.put(R.id.txt_bg_control, 30);
        viewsWithIds.put(R.id.lay_bg_opacity, 31);
        viewsWithIds.put(R.id.txt_bg_opacity, 32);
        viewsWithIds.put(R.id.lay_bg_width, 33);
        viewsWithIds.put(R.id.txt_bg_width, 34);
        viewsWithIds.put(R.id.lay_bg_height, 35);
        viewsWithIds.put(R.id.txt_bg_height, 36);
        viewsWithIds.put(R.id.rellative, 37);
        viewsWithIds.put(R.id.controlsShow, 38);
        viewsWithIds.put(R.id.lay_edit, 39);
        viewsWithIds.put(R.id.lay_text_duplicate, 40);
        viewsWithIds.put(R.id.btnDown, 41);
        viewsWithIds.put(R.id.btnUp, 42);
        viewsWithIds.put(R.id.btnLeft, 43);
        viewsWithIds.put(R.id.btnRight, 44);
        viewsWithIds.put(R.id.btnCenter, 45);
        viewsWithIds.put(R.id.btnverticalCenter, 46);
        viewsWithIds.put(R.id.lnr_text_style, 47);
        viewsWithIds.put(R.id.btnCapitalFont, 48);
        viewsWithIds.put(R.id.btnBoldFont, 49);
        viewsWithIds.put(R.id.btnItalicFont, 50);
        viewsWithIds.put(R.id.btnUnderlineFont, 51);
        viewsWithIds.put(R.id.btnAlignMentFont, 52);
        viewsWithIds.put(R.id.btnCenterFont, 53);
        viewsWithIds.put(R.id.btnRightFont, 54);
        viewsWithIds.put(R.id.lin_text_zoom, 55);
        viewsWithIds.put(R.id.img_text_minus, 56);
        viewsWithIds.put(R.id.seekBar_text_zoom, 57);
        viewsWithIds.put(R.id.img_text_plus, 58);
        viewsWithIds.put(R.id.lnr_fontsShow, 59);
        viewsWithIds.put(R.id.font_recyclerView, 60);
        viewsWithIds.put(R.id.lnr_colorShow, 61);
        viewsWithIds.put(R.id.btnpickcolor, 62);
        viewsWithIds.put(R.id.btnEditControlColor, 63);
        viewsWithIds.put(R.id.rvTextColor, 64);
        viewsWithIds.put(R.id.lnr_pattern, 65);
        viewsWithIds.put(R.id.rvpattern, 66);
        viewsWithIds.put(R.id.lnr_gradient, 67);
        viewsWithIds.put(R.id.rv_gradient, 68);
        viewsWithIds.put(R.id.lnr_letter_spacing, 69);
        viewsWithIds.put(R.id.tv_space0, 70);
        viewsWithIds.put(R.id.img_letterspace_minus, 71);
        viewsWithIds.put(R.id.seekLetterSpacing, 72);
        viewsWithIds.put(R.id.img_letterspace_plus, 73);
        viewsWithIds.put(R.id.lnr_linsspace, 74);
        viewsWithIds.put(R.id.tv_spaceline0, 75);
        viewsWithIds.put(R.id.img_linespace_minus, 76);
        viewsWithIds.put(R.id.seekLineSpacing, 77);
        viewsWithIds.put(R.id.img_linespace_plus, 78);
        viewsWithIds.put(R.id.lin_text_rotation, 79);
        viewsWithIds.put(R.id.img_text_left, 80);
        viewsWithIds.put(R.id.seekBar_text_rotation, 81);
        viewsWithIds.put(R.id.img_text_right, 82);
        viewsWithIds.put(R.id.lnr_opacity, 83);
        viewsWithIds.put(R.id.tv_opacity0, 84);
        viewsWithIds.put(R.id.seekBar2, 85);
        viewsWithIds.put(R.id.lnr_auto_paragraph, 86);
        viewsWithIds.put(R.id.tv_auto_paragraph, 87);
        viewsWithIds.put(R.id.sk_auto_paragraph, 88);
        viewsWithIds.put(R.id.lnr_shadow, 89);
        viewsWithIds.put(R.id.btnShadowColor, 90);
        viewsWithIds.put(R.id.tv_shadow, 91);
        viewsWithIds.put(R.id.sk_shadow, 92);
        viewsWithIds.put(R.id.lnr_background, 93);
        viewsWithIds.put(R.id.btnBgColor, 94);
        viewsWithIds.put(R.id.rvBgColor, 95);
        viewsWithIds.put(R.id.lnr_bg_opacity, 96);
        viewsWithIds.put(R.id.tv_bg_opacity, 97);
        viewsWithIds.put(R.id.sk_bg_opacity, 98);
        viewsWithIds.put(R.id.lnr_bg_width, 99);
        viewsWithIds.put(R.id.tv_bg_width, 100);
        viewsWithIds.put(R.id.sk_bg_width, 101);
        viewsWithIds.put(R.id.lnr_bg_height, 102);
        viewsWithIds.put(R.id.tv_bg_height, 103);
        viewsWithIds.put(R.id.sk_bg_height, 104);
    }

    public TextEditControlsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 105 covers slots 0 to 104. It must be larger than the highest index in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, includes, viewsWithIds));
    }

    /**
     * The bindings array must be the one produced with viewsWithIds, so that each slot holds the
     * widget type its cast expects. For example, btnBoldFont is put at 49, and bindings[49] is
     * cast to AppCompatImageView as the third view argument. If the layout changed that widget's
     * class, or its slot moved, this cast would throw ClassCastException.
     */
    public TextEditControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not the slot order.
        // The 0 is the local field count. Most text labels are cast to CustomTextView, but slots
        // 70, 12 and 26 are cast to plain TextView. Each cast must match the layout's element
        // type.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[52]
                , (AppCompatImageView) bindings[94]
                , (AppCompatImageView) bindings[49]
                , (AppCompatImageView) bindings[48]
                , (AppCompatImageView) bindings[45]
                , (AppCompatImageView) bindings[53]
                , (AppCompatImageView) bindings[41]
                , (AppCompatImageView) bindings[63]
                , (AppCompatImageView) bindings[50]
                , (AppCompatImageView) bindings[43]
                , (AppCompatImageView) bindings[44]
                , (AppCompatImageView) bindings[54]
                , (AppCompatImageView) bindings[90]
                , (AppCompatImageView) bindings[51]
                , (AppCompatImageView) bindings[42]
                , (ImageButton) bindings[2]
                , (AppCompatImageView) bindings[62]
                , (AppCompatImageView) bindings[46]
                , (LinearLayout) bindings[38]
                , (RecyclerView) bindings[60]
                , (HorizontalScrollView) bindings[3]
                , (AppCompatImageView) bindings[71]
                , (AppCompatImageView) bindings[73]
                , (AppCompatImageView) bindings[76]
                , (AppCompatImageView) bindings[78]
                , (AppCompatImageView) bindings[80]
                , (AppCompatImageView) bindings[56]
                , (AppCompatImageView) bindings[58]
                , (AppCompatImageView) bindings[82]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[13]
                , (AppCompatImageView) bindings[39]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[27]
                , (AppCompatImageView) bindings[40]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[79]
                , (LinearLayout) bindings[55]
                , (LinearLayout) bindings[86]
                , (LinearLayout) bindings[93]
                , (LinearLayout) bindings[102]
                , (LinearLayout) bindings[96]
                , (LinearLayout) bindings[99]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[69]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[83]
                , (LinearLayout) bindings[65]
                , (LinearLayout) bindings[89]
                , (LinearLayout) bindings[47]
                , (RelativeLayout) bindings[37]
                , (RecyclerView) bindings[95]
                , (RecyclerView) bindings[68]
                , (RecyclerView) bindings[64]
                , (RecyclerView) bindings[66]
                , (AppCompatSeekBar) bindings[85]
                , (AppCompatSeekBar) bindings[81]
                , (AppCompatSeekBar) bindings[57]
                , (AppCompatSeekBar) bindings[72]
                , (AppCompatSeekBar) bindings[77]
                , (AppCompatSeekBar) bindings[88]
                , (AppCompatSeekBar) bindings[104]
                , (AppCompatSeekBar) bindings[98]
                , (AppCompatSeekBar) bindings[101]
                , (AppCompatSeekBar) bindings[92]
                , (CustomTextView) bindings[87]
                , (CustomTextView) bindings[103]
                , (CustomTextView) bindings[97]
                , (CustomTextView) bindings[100]
                , (CustomTextView) bindings[84]
                , (CustomTextView) bindings[91]
                , (TextView) bindings[70]
                , (CustomTextView) bindings[75]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[32]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[22]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[26]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[8]
        );
        // relativeLayout1 is not declared in this class, so it is an inherited field. It is set by
        // the super call that has just returned, which is why this tag reset can only come after
        // that call.
        relativeLayout1.setTag(null);
        // Runs with the root only after the superclass has received every cast view.
        M0(root);
        // Leaves dirtyFlags at 1 when construction ends, so d0 returns true until u clears it.
        f0();
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void f0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock is not held during this call.
        A0();
    }

    @Override
    public boolean h1(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
