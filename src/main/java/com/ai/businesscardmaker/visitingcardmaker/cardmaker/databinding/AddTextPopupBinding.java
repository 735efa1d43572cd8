/*
 * Wraps the add_text_popup layout as an abstract data-binding object holding a fitting edit text,
 * confirm and cancel buttons, a title text and the popup's linear layout, all set once in the
 * constructor. Instances come from the static inflate and bind factories. These all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.add_text_popup and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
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

public abstract class AddTextPopupBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout popupLayout;
    @androidx.annotation.NonNull
    public final FitEditText editText;
    @androidx.annotation.NonNull
    public final Button confirmButton, cancelButton;
    @androidx.annotation.NonNull
    public final CustomTextView titleText;

    /**
     * The two Button parameters are adjacent and of the same type, so their order decides which
     * becomes confirmButton and which becomes cancelButton. obj, view and i go unchanged to the
     * ViewDataBinding constructor as the binding component, root view and local field count.
     */
    public AddTextPopupBinding(Object obj, View view, int i, FitEditText editText, Button confirmButton, Button cancelButton, LinearLayout popupLayout, CustomTextView titleText) {
        super(obj, view, i);
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.popupLayout = popupLayout;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static AddTextPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AddTextPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root leaves the popup unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AddTextPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_text_popup, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AddTextPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_text_popup, null, false, component);
    }

    public static AddTextPopupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddTextPopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (AddTextPopupBinding) ViewDataBinding.bind(component, view, R.layout.add_text_popup);
    }
}
