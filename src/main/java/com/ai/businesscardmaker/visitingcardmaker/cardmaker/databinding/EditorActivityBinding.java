/*
 * Binds the editor screen, which holds five included child bindings along with thirteen views
 * found by id, and keeps their dirty state and binding passes in step with its own. Each child is
 * observed under a local field id 0 to 4, and a change to that child's field 0 sets the matching
 * bit in dirtyFlags. f0 sets 0x20 and forwards f0 to every child, d0 reports true if this binding
 * or any child is dirty, and u clears the flags and then runs each child's pending bindings. The
 * lifecycle owner given to L0 is forwarded to the children in the same way.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.LockableViewPager;

public class EditorActivityBinding extends CardStore {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twenty slots: 0 is the root, 1 is the layout holding the five includes, 2 to 6 are the
        // included bindings, and 7 to 19 are the ids in VIEW_IDS.
        INCLUDES = new ViewDataBinding.i(20);
        // The index arrays line up with the constructor's casts; for example, slot 2 is read back
        // as IncludeBgChangerMainBinding and slot 6 as LayoutBgblurBinding.
        INCLUDES.a(1, new String[]{"include_bg_changer_main", "layout_bgeffect", "layout_imagestickeredit", "layout_textstickeredit", "layout_bgblur"}, new int[]{2, 3, 4, 5, 6}, new int[]{com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.include_bg_changer_main, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgeffect, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_imagestickeredit, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_textstickeredit, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgblur});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_back, 7);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_help, 8);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_refresh, 9);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_layer, 10);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_undo, 11);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_redo, 12);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_save, 13);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.viewpager, 14);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lay_container, 15);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progressBar, 16);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_leave, 17);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btndraft, 18);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btnDelete, 19);
    }

    // One bit per included layout; 0x20 requests a full rebind
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public EditorActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    public EditorActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per included binding, and it matches the five cases
        // handled in k0.
        super(bindingComponent, root, 5, (LayoutBgblurBinding) bindings[6], (LinearLayout) bindings[19], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (CustomTextView) bindings[13], (AppCompatImageView) bindings[11], (LinearLayout) bindings[18], (LayoutBgeffectBinding) bindings[3], (AppCompatImageView) bindings[7], (FrameLayout) bindings[15], (RelativeLayout) bindings[1], (LinearLayout) bindings[17], (IncludeBgChangerMainBinding) bindings[2], (ProgressBar) bindings[16], (ImageStickerEditBinding) bindings[4], (TextStickerEditBinding) bindings[5], (LockableViewPager) bindings[14]);
        dirtyFlags = -1L;
        K0(blurLayout);
        K0(effectLayout);
        relativeLayout.setTag(null);
        K0(includedLayout);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        K0(imageStickerLayout);
        K0(textStickerLayout);
        M0(root);
        f0();
    }

    @Override
    public void f0() {
        synchronized (this) {
            // Assigning 0x20 replaces any pending child bits instead of adding to them; each child
            // is then marked dirty in turn through its own f0.
            dirtyFlags = 0x20L;
        }
        includedLayout.f0();
        effectLayout.f0();
        imageStickerLayout.f0();
        textStickerLayout.f0();
        blurLayout.f0();
        A0();
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags, in the order included, effect,
        // image sticker, text sticker, blur, and the first dirty one ends the search.
        if (includedLayout.d0()) {
            return true;
        }
        if (effectLayout.d0()) {
            return true;
        }
        if (imageStickerLayout.d0()) {
            return true;
        }
        if (textStickerLayout.d0()) {
            return true;
        }
        return blurLayout.d0();
    }

    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void L0(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first, then each of the five children gets the same
        // owner.
        super.L0(lifecycleOwner);
        includedLayout.L0(lifecycleOwner);
        effectLayout.L0(lifecycleOwner);
        imageStickerLayout.L0(lifecycleOwner);
        textStickerLayout.L0(lifecycleOwner);
        blurLayout.L0(lifecycleOwner);
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits as follows: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to
        // 0x10. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBgChangerMain((IncludeBgChangerMainBinding) object, fieldId);
            case 1:
                return onChangeImageStickerEdit((ImageStickerEditBinding) object, fieldId);
            case 2:
                return onChangeBgEffect((LayoutBgeffectBinding) object, fieldId);
            case 3:
                return onChangeBgBlur((LayoutBgblurBinding) object, fieldId);
            case 4:
                return onChangeTextStickerEdit((TextStickerEditBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBgChangerMain(IncludeBgChangerMainBinding binding, int fieldId) {
        // Only field id 0 counts. For example, with dirtyFlags at 0, a field-0 change here leaves
        // it at 0x1 and d0 then returns true. Any other field id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageStickerEdit(ImageStickerEditBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBgEffect(LayoutBgeffectBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBgBlur(LayoutBgblurBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A field-0 change sets 0x10, so after this and onChangeBgChangerMain both fire, the flags
     * read 0x11.
     */
    public final boolean onChangeTextStickerEdit(TextStickerEditBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // The flags are cleared before the children run, so any bit set while they run stays
            // set instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Children run in the same order that f0 and d0 use.
        executeBindingsOn(includedLayout);
        executeBindingsOn(effectLayout);
        executeBindingsOn(imageStickerLayout);
        executeBindingsOn(textStickerLayout);
        executeBindingsOn(blurLayout);
    }
}
