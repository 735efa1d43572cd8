/*
 * Holds direct references to the widgets of the layout_textstickeredit layout so callers can reach
 * them without view lookups. The static inflate overloads inflate that layout, and the bind
 * overloads attach to an already inflated view. Every one of them ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource, and the shorter forms supply
 * DataBindingUtil's default component. The class is abstract and its constructor only stores the
 * views it receives, so the object handed back is a concrete subclass that has mapped the layout
 * and passed each widget into the matching parameter.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Declares no variable handling and no executeBindings, so that behaviour comes from a subclass;
 * this type only fixes the public widget fields and the inflate and bind entry points.
 */
public abstract class TextStickerEditBinding extends ViewDataBinding {

    /**
     * Fields are declared in an order that differs from the constructor's parameter order, for
     * example imageView10 follows imageView1 here, so match widgets to parameters by name and not
     * by position.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView15;

    /**
     * The one ImageButton among the image widgets; it is not an AppCompatImageView, so code that
     * handles all image fields alike has to use the ImageView type they both extend.
     */
    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView17;

    /**
     * linearLayout1 is passed to the constructor right before recyclerView1 and
     * horizontalScrollView, far from linearLayout2 to 6, which follow imageView25; the numbering
     * does not mirror the parameter position.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView18;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView19;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView20;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView21;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView22;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView23;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView24;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView25;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView26;

    @NonNull
    public final android.widget.LinearLayout linearLayout7;

    @NonNull
    public final android.widget.LinearLayout linearLayout8;

    @NonNull
    public final android.widget.LinearLayout linearLayout9;

    @NonNull
    public final android.widget.LinearLayout linearLayout10;

    @NonNull
    public final android.widget.LinearLayout linearLayout11;

    @NonNull
    public final android.widget.LinearLayout linearLayout12;

    @NonNull
    public final android.widget.LinearLayout linearLayout13;

    @NonNull
    public final android.widget.LinearLayout linearLayout14;

    @NonNull
    public final android.widget.LinearLayout linearLayout15;

    /**
     * imageView27 sits between linearLayout15 and linearLayout16 both here and in the constructor
     * parameters, so it is one of the few fields whose neighbours match.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView27;

    @NonNull
    public final android.widget.LinearLayout linearLayout16;

    @NonNull
    public final android.widget.LinearLayout linearLayout17;

    @NonNull
    public final android.widget.LinearLayout linearLayout18;

    @NonNull
    public final android.widget.LinearLayout linearLayout19;

    @NonNull
    public final android.widget.LinearLayout linearLayout20;

    @NonNull
    public final android.widget.LinearLayout linearLayout21;

    @NonNull
    public final android.widget.LinearLayout linearLayout22;

    @NonNull
    public final android.widget.LinearLayout linearLayout23;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;

    @NonNull
    public final android.widget.LinearLayout linearLayout24;

    @NonNull
    public final android.widget.LinearLayout linearLayout25;

    @NonNull
    public final android.widget.LinearLayout linearLayout26;

    @NonNull
    public final android.widget.LinearLayout linearLayout27;

    @NonNull
    public final android.widget.LinearLayout linearLayout28;

    @NonNull
    public final android.widget.LinearLayout linearLayout29;

    /**
     * linearLayout3 is declared after linearLayout29 but is passed to the constructor between
     * linearLayout2 and linearLayout4.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.LinearLayout linearLayout30;

    @NonNull
    public final android.widget.LinearLayout linearLayout31;

    @NonNull
    public final android.widget.LinearLayout linearLayout32;

    @NonNull
    public final android.widget.LinearLayout linearLayout33;

    @NonNull
    public final android.widget.LinearLayout linearLayout34;

    @NonNull
    public final android.widget.LinearLayout linearLayout35;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView6;

    /**
     * The constructor takes relativeLayout1 right after linearLayout16 and relativeLayout2 right
     * after linearLayout35, even though the two fields are declared side by side.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView9;

    @NonNull
    public final android.widget.LinearLayout linearLayout2;

    @NonNull
    public final android.widget.LinearLayout linearLayout4;

    @NonNull
    public final android.widget.LinearLayout linearLayout5;

    @NonNull
    public final android.widget.LinearLayout linearLayout6;

    /**
     * recyclerView1 is passed early, next to linearLayout1, while recyclerView2 to 5 come as a run
     * after relativeLayout2. No adapter or layout manager is set anywhere in this class, so the
     * code that uses these lists has to attach them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView4;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView5;

    /**
     * The constructor takes the ten seek bars as seekBar1 to seekBar10 in numeric order, whereas
     * seekBar10 is declared second here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar9;

    /**
     * The only HorizontalScrollView in the binding; its parameter comes right after recyclerView1.
     */
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;

    /**
     * CustomTextView comes from the app's view package. The constructor takes customTextView1 to
     * 6, then textView1, then 7 to 16, then textView2 and textView3, then 17 to 21, so plain
     * TextViews break up the run.
     */
    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView1;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView10;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView11;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView12;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView13;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView14;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView15;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView16;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView17;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView18;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView19;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView2;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView20;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView21;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView3;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView4;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView5;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView6;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView7;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView8;

    @NonNull
    public final com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView9;

    /**
     * These three fields are plain android.widget.TextView rather than CustomTextView, so anything
     * that class adds does not apply to them.
     */
    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView3;

    public TextStickerEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView1, androidx.appcompat.widget.AppCompatImageView imageView2, androidx.appcompat.widget.AppCompatImageView imageView3, androidx.appcompat.widget.AppCompatImageView imageView4, androidx.appcompat.widget.AppCompatImageView imageView5, androidx.appcompat.widget.AppCompatImageView imageView6, androidx.appcompat.widget.AppCompatImageView imageView7, androidx.appcompat.widget.AppCompatImageView imageView8, androidx.appcompat.widget.AppCompatImageView imageView9, androidx.appcompat.widget.AppCompatImageView imageView10, androidx.appcompat.widget.AppCompatImageView imageView11, androidx.appcompat.widget.AppCompatImageView imageView12, androidx.appcompat.widget.AppCompatImageView imageView13, androidx.appcompat.widget.AppCompatImageView imageView14, androidx.appcompat.widget.AppCompatImageView imageView15, android.widget.ImageButton imageButton, androidx.appcompat.widget.AppCompatImageView imageView16, androidx.appcompat.widget.AppCompatImageView imageView17, android.widget.LinearLayout linearLayout1, androidx.recyclerview.widget.RecyclerView recyclerView1, android.widget.HorizontalScrollView horizontalScrollView, androidx.appcompat.widget.AppCompatImageView imageView18, androidx.appcompat.widget.AppCompatImageView imageView19, androidx.appcompat.widget.AppCompatImageView imageView20, androidx.appcompat.widget.AppCompatImageView imageView21, androidx.appcompat.widget.AppCompatImageView imageView22, androidx.appcompat.widget.AppCompatImageView imageView23, androidx.appcompat.widget.AppCompatImageView imageView24, androidx.appcompat.widget.AppCompatImageView imageView25, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.widget.LinearLayout linearLayout4, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout6, androidx.appcompat.widget.AppCompatImageView imageView26, android.widget.LinearLayout linearLayout7, android.widget.LinearLayout linearLayout8, android.widget.LinearLayout linearLayout9, android.widget.LinearLayout linearLayout10, android.widget.LinearLayout linearLayout11, android.widget.LinearLayout linearLayout12, android.widget.LinearLayout linearLayout13, android.widget.LinearLayout linearLayout14, android.widget.LinearLayout linearLayout15, androidx.appcompat.widget.AppCompatImageView imageView27, android.widget.LinearLayout linearLayout16, android.widget.RelativeLayout relativeLayout1, android.widget.LinearLayout linearLayout17, android.widget.LinearLayout linearLayout18, android.widget.LinearLayout linearLayout19, android.widget.LinearLayout linearLayout20, android.widget.LinearLayout linearLayout21, android.widget.LinearLayout linearLayout22, android.widget.LinearLayout linearLayout23, android.widget.LinearLayout linearLayout24, android.widget.LinearLayout linearLayout25, android.widget.LinearLayout linearLayout26, android.widget.LinearLayout linearLayout27, android.widget.LinearLayout linearLayout28, android.widget.LinearLayout linearLayout29, android.widget.LinearLayout linearLayout30, android.widget.LinearLayout linearLayout31, android.widget.LinearLayout linearLayout32, android.widget.LinearLayout linearLayout33, android.widget.LinearLayout linearLayout34, android.widget.LinearLayout linearLayout35, android.widget.RelativeLayout relativeLayout2, androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.recyclerview.widget.RecyclerView recyclerView3, androidx.recyclerview.widget.RecyclerView recyclerView4, androidx.recyclerview.widget.RecyclerView recyclerView5, androidx.appcompat.widget.AppCompatSeekBar seekBar1, androidx.appcompat.widget.AppCompatSeekBar seekBar2, androidx.appcompat.widget.AppCompatSeekBar seekBar3, androidx.appcompat.widget.AppCompatSeekBar seekBar4, androidx.appcompat.widget.AppCompatSeekBar seekBar5, androidx.appcompat.widget.AppCompatSeekBar seekBar6, androidx.appcompat.widget.AppCompatSeekBar seekBar7, androidx.appcompat.widget.AppCompatSeekBar seekBar8, androidx.appcompat.widget.AppCompatSeekBar seekBar9, androidx.appcompat.widget.AppCompatSeekBar seekBar10, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView1, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView2, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView3, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView4, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView5, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView6, android.widget.TextView textView1, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView7, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView8, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView9, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView10, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView11, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView12, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView13, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView14, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView15, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView16, android.widget.TextView textView2, android.widget.TextView textView3, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView17, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView18, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView19, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView20, com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView customTextView21) {
        // Hands the component, the root view and the count of observable local fields to
        // ViewDataBinding, which sizes its per-field observer storage from that count; the count
        // must cover every field a subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field declaration order rather than the parameter order. The
        // order has no effect because each is an independent store, but Java requires every final
        // field to be assigned exactly once here or the class will not compile.
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        // imageButton is stored between imageView15 and imageView16, which is also where its
        // parameter sits.
        this.imageButton = imageButton;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.linearLayout1 = linearLayout1;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView2 = imageView2;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        // imageView26 is assigned right after imageView25, although its parameter arrives only
        // after linearLayout6.
        this.imageView26 = imageView26;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.imageView27 = imageView27;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.linearLayout20 = linearLayout20;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.linearLayout23 = linearLayout23;
        this.imageView3 = imageView3;
        this.linearLayout24 = linearLayout24;
        this.linearLayout25 = linearLayout25;
        this.linearLayout26 = linearLayout26;
        this.linearLayout27 = linearLayout27;
        this.linearLayout28 = linearLayout28;
        this.linearLayout29 = linearLayout29;
        this.linearLayout3 = linearLayout3;
        this.linearLayout30 = linearLayout30;
        this.linearLayout31 = linearLayout31;
        this.linearLayout32 = linearLayout32;
        this.linearLayout33 = linearLayout33;
        this.linearLayout34 = linearLayout34;
        this.linearLayout35 = linearLayout35;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayout2 = linearLayout2;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        // The five RecyclerViews are stored together, even though recyclerView1 arrives much
        // earlier in the parameter list than the other four.
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        // seekBar10 is assigned second, following the declaration order, although its parameter is
        // the last of the seek bars.
        this.seekBar1 = seekBar1;
        this.seekBar10 = seekBar10;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.seekBar6 = seekBar6;
        this.seekBar7 = seekBar7;
        this.seekBar8 = seekBar8;
        this.seekBar9 = seekBar9;
        this.horizontalScrollView = horizontalScrollView;
        // Custom text views are assigned in the name order 1, 10 to 19, 2, 20, 21, then 3 to 9,
        // which differs from their numeric parameter order.
        this.customTextView1 = customTextView1;
        this.customTextView10 = customTextView10;
        this.customTextView11 = customTextView11;
        this.customTextView12 = customTextView12;
        this.customTextView13 = customTextView13;
        this.customTextView14 = customTextView14;
        this.customTextView15 = customTextView15;
        this.customTextView16 = customTextView16;
        this.customTextView17 = customTextView17;
        this.customTextView18 = customTextView18;
        this.customTextView19 = customTextView19;
        this.customTextView2 = customTextView2;
        this.customTextView20 = customTextView20;
        this.customTextView21 = customTextView21;
        this.customTextView3 = customTextView3;
        this.customTextView4 = customTextView4;
        this.customTextView5 = customTextView5;
        this.customTextView6 = customTextView6;
        this.customTextView7 = customTextView7;
        this.customTextView8 = customTextView8;
        this.customTextView9 = customTextView9;
        // The three plain TextViews are assigned last, although their parameters are spread among
        // the custom text views.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Delegates to the two-argument form with DataBindingUtil's default component, so the layout
     * is inflated with no parent and is not attached anywhere.
     */
    @NonNull
    public static TextStickerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters for the inflated root, following LayoutInflater's usual rules.
     */
    @NonNull
    public static TextStickerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object; the non-deprecated three-argument overload passes the
     * default component through here.
     */
    @Deprecated
    @NonNull
    public static TextStickerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal inflates layout_textstickeredit through data binding and returns the
        // binding built for it; the explicit type argument sets the cast target to this class.
        return ViewDataBinding.<TextStickerEditBinding>inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_textstickeredit, root, attachToRoot, component);
    }

    /**
     * Always passes a null parent and false for attachToRoot, so the returned root view has no
     * parent until the caller adds it somewhere.
     */
    @Deprecated
    @NonNull
    public static TextStickerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TextStickerEditBinding>inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_textstickeredit, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from layout_textstickeredit, using the default
     * component; unlike inflate, it creates no views.
     */
    public static TextStickerEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of layout_textstickeredit, because the layout id passed
     * below tells the base class which binding to build for it.
     */
    @Deprecated
    public static TextStickerEditBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns a general ViewDataBinding, hence the explicit cast
        // to this type.
        return (TextStickerEditBinding)bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_textstickeredit);
    }
}
