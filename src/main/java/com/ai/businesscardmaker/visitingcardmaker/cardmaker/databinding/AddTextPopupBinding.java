package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.FitEditText;

/**
 * Binding for the add_text_popup layout, holding the text field, the two buttons, the popup
 * container and the title.
 */
public abstract class AddTextPopupBinding extends ViewDataBinding {

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final LinearLayout popupLayout;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final FitEditText editText;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final Button confirmButton, cancelButton;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final CustomTextView titleText;

    /**
     * The parameter order here differs from the field order above, so callers must keep to this
     * signature.
     */
    public AddTextPopupBinding(Object obj, View view, int i, FitEditText editText, Button confirmButton, Button cancelButton, LinearLayout popupLayout, CustomTextView titleText) {
        super(obj, view, i);
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.popupLayout = popupLayout;
        this.titleText = titleText;
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static AddTextPopupBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static AddTextPopupBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    @Deprecated
    public static AddTextPopupBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        // With attachToRoot false, root is used only for layout parameters and the popup is not
        // added to it.
        return ViewDataBinding.e0(inflater, R.layout.add_text_popup, root, attachToRoot, component);
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    @Deprecated
    public static AddTextPopupBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        return ViewDataBinding.e0(inflater, R.layout.add_text_popup, null, false, component);
    }

    public static AddTextPopupBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view) {
        // Falls back to the default component from g2.j.i() when no component is given.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddTextPopupBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        // The cast assumes the view came from add_text_popup; a view inflated from another layout
        // can make the cast fail.
        return (AddTextPopupBinding) ViewDataBinding.r(component, view, R.layout.add_text_popup);
    }
}
