/*
 * Binds a native banner layout made of a root linear layout, a loading view and an ad template
 * view, collected into a three-slot array by mapBindings. Its only state is a dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ads.TemplateView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TemplateAdBinding extends LayoutNativebannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the loading view and the template view take slots 1 and 2.
        viewIds.put(R.id.loading_view, 1);
        viewIds.put(R.id.my_template, 2);
    }
    public long dirtyFlags;

    public TemplateAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public TemplateAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout, so the root of this layout must be one.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TemplateView) bindings[2]
        );
        this.dirtyFlags = -1;
        // leftLayout is a superclass field set by that constructor; its mapping tag is cleared
        // here.
        leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with one bit, so hasPendingBindings stays true until
            // the first executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, since the layout has no variables.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never mark this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set here.
            dirtyFlags = 0L;
        }
    }
}
