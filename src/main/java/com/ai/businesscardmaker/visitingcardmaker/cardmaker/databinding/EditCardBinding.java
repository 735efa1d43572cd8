/*
 * Binds the card editing screen: one root RelativeLayout, twenty-three directly found views and
 * five included layouts, handed to PosterBinding2 through a flat array of thirty slots. The static
 * tables tell ViewDataBinding.mapBindings which slot each view or include fills. The array
 * constructor then casts each slot to the type that PosterBinding2 expects. Change tracking keeps
 * one bit per included binding in dirtyFlags: k0 routes a change to its onChange handler, which
 * sets the bit, d0 reads the flags, and u clears them before running each include's pending
 * bindings.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.xiaopo.flying.sticker.StickerView;

public class EditCardBinding extends PosterBinding2 {
	@androidx.annotation.Nullable
	public static final ViewDataBinding.i sIncludes;

	@androidx.annotation.Nullable
	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags;

	@androidx.annotation.NonNull
	public final RelativeLayout rootContainer;

	static {
		// The 30 is the slot count and must match the 30 passed to mapBindings and the highest
		// slot used, 29. The five names, slot numbers 2 to 6 and layout ids below are parallel
		// arrays, so the nth entry of each belongs together.
		sIncludes = new ViewDataBinding.i(30);

		sIncludes.a(1, new String[] {"include_bg_changer_main", "layout_bgeffect", "layout_imagestickeredit", "layout_textstickeredit", "layout_bgblur"}, new int[] {2, 3, 4, 5, 6}, new int[] {com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.include_bg_changer_main, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgeffect, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_imagestickeredit, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_textstickeredit, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgblur});

		// Maps view ids to array slots 7 to 29. Slot 0 is the root and slots 1 to 6 come from the
		// include entry. For example, img_back goes to slot 7, and bindings[7] is cast to
		// AppCompatImageView in the array constructor.
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_back, 7);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_help, 8);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_refresh, 9);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_layer, 10);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_undo, 11);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_redo, 12);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_save, 13);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lay_scroll, 14);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.background_img, 15);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.trans_img, 16);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rel_main_image, 17);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.frameImageView, 18);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.center_rel, 19);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.layFrameStickerBorder, 20);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btn_replace, 21);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btnFrameClose, 22);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btnFrameEdit, 23);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.strokeImg, 24);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lay_container, 25);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progressBar, 26);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_leave, 27);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btndraft, 28);

		sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.btnDelete, 29);
	}

	public EditCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Fills the thirty-slot array from the view tree first, so the other constructor receives
		// every view already found.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}

	public EditCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must agree with the static tables. If an id is moved to another slot, the
		// matching cast here must move with it, or a view is passed as the wrong widget. The 5 is
		// the local field count, one for each included binding, and matches k0's ids 0 to 4.
		super(bindingComponent, root, 5, (CustomImageView) bindings[15], (LayoutBgblurBinding) bindings[6], (LinearLayout) bindings[29], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[21], (CustomTextView) bindings[13], (AppCompatImageView) bindings[11], (LinearLayout) bindings[28], (StickerView) bindings[19], (LayoutBgeffectBinding) bindings[3], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[7], (FrameLayout) bindings[25], (FrameLayout) bindings[20], (RelativeLayout) bindings[14], (RelativeLayout) bindings[1], (LinearLayout) bindings[27], (IncludeBgChangerMainBinding) bindings[2], (ProgressBar) bindings[26], (RelativeLayout) bindings[17], (ImageStickerEditBinding) bindings[4], (ImageView) bindings[24], (AppCompatImageView) bindings[16], (TextStickerEditBinding) bindings[5]);
		// This -1 does not last, because f0 at the end of this constructor replaces it with 32.
		this.dirtyFlags = -1;
		K0(this.bgBlurLayout);
		K0(this.bgEffectLayout);
		// Clears the view's tag so that it can be used by app code after the mapping. The root
		// container below gets the same treatment.
		this.toolsContainer.setTag(null);
		K0(this.bgChangerLayout);
		// The root sits in slot 0, which PosterBinding2 does not receive, so it is kept in this
		// class's own field.
		this.rootContainer = (RelativeLayout) bindings[0];
		this.rootContainer.setTag(null);
		K0(this.imageStickerLayout);
		K0(this.textStickerLayout);
		M0(root);
		// Runs last, once every include field is set, because f0 calls methods on all five.
		f0();
	}

	// Clears the dirty flags and runs the pending bindings of every included layout
	@Override
	public void u() {
		synchronized (this) {
			// The flags are cleared under the lock before the includes run, so a change reported
			// while they execute sets its bit again and is not lost.
			dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(this.bgChangerLayout);
		ViewDataBinding.executeBindingsOn(this.bgEffectLayout);
		ViewDataBinding.executeBindingsOn(this.imageStickerLayout);
		ViewDataBinding.executeBindingsOn(this.textStickerLayout);
		ViewDataBinding.executeBindingsOn(this.bgBlurLayout);
	}

	// Passes the owner on to every included layout
	@Override
	public void L0(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The superclass receives the owner before any include does.
		super.L0(lifecycleOwner);
		this.bgChangerLayout.L0(lifecycleOwner);
		this.bgEffectLayout.L0(lifecycleOwner);
		this.imageStickerLayout.L0(lifecycleOwner);
		this.textStickerLayout.L0(lifecycleOwner);
		this.bgBlurLayout.L0(lifecycleOwner);
	}

	// Marks this binding and every included layout dirty, then requests a rebind
	@Override
	public void f0() {
		synchronized (this) {
			// Assigns instead of ORing. 32 is 0x20, the bit just above the five per-include bits
			// 0x1 to 0x10, so any earlier include bits are dropped.
			dirtyFlags = 32;
		}
		this.bgChangerLayout.f0();
		this.bgEffectLayout.f0();
		this.imageStickerLayout.f0();
		this.textStickerLayout.f0();
		this.bgBlurLayout.f0();
		A0();
	}

	// True while this binding or an included layout has pending changes
	@Override
	public boolean d0() {
		// Only the flag read is locked. The include checks that follow take their own state, and
		// the first dirty one ends the search.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (this.bgChangerLayout.d0()) {
			return true;
		}
		if (this.bgEffectLayout.d0()) {
			return true;
		}
		if (this.imageStickerLayout.d0()) {
			return true;
		}
		if (this.textStickerLayout.d0()) {
			return true;
		}
		if (this.bgBlurLayout.d0()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true for every variableId and ignores the value, so setting a variable never changes
	 * this binding's state.
	 */
	@Override
	public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
		return true;
	}

	// Dispatches a change of an included layout to its handler
	@Override
	public boolean k0(int localFieldId, Object object, int fieldId) {
		// The local field ids do not follow the include slot order: the blur layout is id 2 here
		// but slot 6 in the array. An unknown id returns false.
		switch (localFieldId) {
		case 0:
			return onChangeBgChanger((IncludeBgChangerMainBinding) object, fieldId);
		case 1:
			return onChangeBgEffect((LayoutBgeffectBinding) object, fieldId);
		case 2:
			return onChangeBgBlur((LayoutBgblurBinding) object, fieldId);
		case 3:
			return onChangeImageStickerEdit((ImageStickerEditBinding) object, fieldId);
		case 4:
			return onChangeTextStickerEdit((TextStickerEditBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 marks the binding dirty, and it sets bit 0x1. Other field ids return false
	 * and change nothing. The four handlers below work the same way with bits 0x2, 0x4, 0x8 and
	 * 0x10.
	 */
	public final boolean onChangeBgChanger(IncludeBgChangerMainBinding BgChanger, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeBgEffect(LayoutBgeffectBinding BgEffect, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeBgBlur(LayoutBgblurBinding BgBlur, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeImageStickerEdit(ImageStickerEditBinding ImageStickerEdit, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTextStickerEdit(TextStickerEditBinding TextStickerEdit, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// Using 0x10 keeps the five handler bits separate, so that, for example, a blur
				// change followed by a text sticker change leaves dirtyFlags at 0x14.
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
}
