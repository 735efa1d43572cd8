/*
 * Gives typed access to the views of the fragment_editor layout and creates or attaches that
 * layout through the data binding runtime. The constructor fills eleven final view fields once.
 * The static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_editor, casting the result to this type. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Being abstract, instances are always of a subclass, and each cast in bind and inflate assumes
 * the runtime returns that subclass for fragment_editor.
 */
public abstract class EditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView customImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final AppCompatImageView shapeImage;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final FrameLayout canvasFrame;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView previewImage;

  /**
   * The super call must come first in Java. Several parameters share a type, such as backImage,
   * frontImage and shapeImage, so swapping two of them still compiles but wires the wrong views.
   * Callers must keep this exact order.
   */
  public EditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView customImage, AppCompatImageView backImage, AppCompatImageView frontImage,
      AppCompatImageView shapeImage, StickerView stickerView, AppCompatImageView deleteImage,
      FrameLayout canvasFrame, RelativeLayout topBar, RelativeLayout bottomBar,
      ImageView logoImage, AppCompatImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customImage = customImage;
    this.backImage = backImage;
    this.frontImage = frontImage;
    this.shapeImage = shapeImage;
    this.stickerView = stickerView;
    this.deleteImage = deleteImage;
    this.canvasFrame = canvasFrame;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.logoImage = logoImage;
    this.previewImage = previewImage;
  }

  public static EditorFragmentBinding bind(@NonNull View view) {
    // This overload passes the component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated in favour of the one-argument bind, yet that overload still routes
   * through it. The component may be null, as its annotation allows.
   */
  @Deprecated
  public static EditorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id names the layout the view came from, and the cast fails with
    // ClassCastException if the returned binding is not of this type.
    return (EditorFragmentBinding)bind(component, view, R.layout.fragment_editor);
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the DataBindingUtil.getDefaultComponent() component, so every inflate path
    // ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Per LayoutInflater, attachToRoot only has an effect when root is non-null; with both set,
    // the inflated view is added to root.
    return (EditorFragmentBinding)inflateInternal(inflater, R.layout.fragment_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the view comes back detached, and its own
    // root layout params are not resolved against a parent. The caller adds getRoot() to a
    // container.
    return (EditorFragmentBinding)inflateInternal(inflater, R.layout.fragment_editor, null, false, component);
  }
}
