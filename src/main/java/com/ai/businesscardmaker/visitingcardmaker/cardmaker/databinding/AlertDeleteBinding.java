/*
 * Exposes the views of the alert_delete layout, a cancel button, a delete button and an email text
 * field, as final fields of an abstract data-binding class. Every bind and inflate overload ends
 * in a ViewDataBinding call with R.layout.alert_delete, and the overloads that take no component
 * argument fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AlertDeleteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final AppCompatEditText edtEmail;

    /**
     * Stores the three child views once, since the fields are final; the remaining arguments go
     * unchanged to ViewDataBinding.
     */
    public AlertDeleteBinding(Object obj, View view, int i, AppCompatButton btnCancel, AppCompatButton btnDelete, AppCompatEditText edtEmail) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.edtEmail = edtEmail;
    }

    public static AlertDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDeleteBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AlertDeleteBinding) ViewDataBinding.bind(obj, view, R.layout.alert_delete);
    }

    @NonNull
    public static AlertDeleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDeleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false returns the root detached, with no parent layout
        // params applied, so the caller must add it to a container itself.
        return (AlertDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alert_delete, null, false, obj);
    }

    @NonNull
    public static AlertDeleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDeleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Passing a parent with attachToParent false lets the root take that parent's layout
        // params without being added to it; with true it is added during inflation.
        return (AlertDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alert_delete, viewGroup, attachToParent, obj);
    }
}
