/*
 * Binds the business-profile form layout. The constructor resolves a root LinearLayout, one
 * included ad-banner layout and seventeen id-tagged views into a 19-slot array, then hands them to
 * the parent binding. No expressions are bound here. The only state is the dirtyFlags bitmask,
 * where bit 0 marks a change reported by the banner and bit 1 marks a full invalidation.
 * invalidateAll, onFieldChange and executeBindings set and clear those bits, and invalidation,
 * refresh, pending checks and the lifecycle owner are each passed on to the banner so both refresh
 * together.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardFormBindingImpl extends ActivityBusinessProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The array has nineteen slots: index 0 is the root, 1 is the included banner, and 2 to 18
        // are the views found by id. The count must match the 19 passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(19);
        // The banner is included under the view in slot 0, is inflated from layout_adbanner, and
        // its binding lands in slot 1.
        includes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {1}, new int[] {R.layout.layout_adbanner});
        // Maps each view id to its slot in the bindings array. The array constructor reads these
        // same indices, so changing one side without the other would cast the wrong view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.img_business, 3);
        viewsWithIds.put(R.id.img_barcode, 4);
        viewsWithIds.put(R.id.edt_name, 5);
        viewsWithIds.put(R.id.edt_bus_name, 6);
        viewsWithIds.put(R.id.edt_tagline, 7);
        viewsWithIds.put(R.id.edt_designation, 8);
        viewsWithIds.put(R.id.edt_f_mobile, 9);
        viewsWithIds.put(R.id.edt_s_mobile, 10);
        viewsWithIds.put(R.id.edt_email, 11);
        viewsWithIds.put(R.id.edt_website, 12);
        viewsWithIds.put(R.id.edt_address_line1, 13);
        viewsWithIds.put(R.id.edt_address_line2, 14);
        viewsWithIds.put(R.id.edt_social, 15);
        viewsWithIds.put(R.id.edt_social_fb, 16);
        viewsWithIds.put(R.id.edt_social_twitter, 17);
        viewsWithIds.put(R.id.btn_submit, 18);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling the 19-slot array by way of includes and viewsWithIds,
        // then chains to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public CardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the banner, which is localFieldId 0
        // in onFieldChange. The casts follow the parent constructor's parameter order rather than
        // slot order, so slot 13 (edt_address_line1) comes before slot 6.
        super(bindingComponent, root, 1
            , (AdBannerBinding) bindings[1]
            , (AppCompatButton) bindings[18]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[14]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[15]
            , (AppCompatEditText) bindings[16]
            , (AppCompatEditText) bindings[17]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        // Registers the banner as a child of this binding; it reads includedLayout, which exists
        // only once super has returned.
        this.setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to find it, so the tag is cleared.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // The field initializer sets dirtyFlags to all ones, and this call replaces that with 2
        // and schedules the first rebind.
        this.invalidateAll();
    }
    /**
     * Assigns instead of ORing, so a pending banner bit 0x1 is dropped and dirtyFlags reads 2
     * afterward. The banner is invalidated too, and requestRebind schedules a later
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the banner has pending work of
     * its own. For example, flags at 0 with a dirty banner still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwarded so the included banner tracks the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, the banner, is the only observed field; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdBanner((AdBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, so flags of 2 become 3; every other field id
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeAdBanner(AdBannerBinding AdBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits before running the banner's bindings, so a change reported during that run
     * sets a fresh bit instead of being wiped. No expressions of its own are evaluated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
