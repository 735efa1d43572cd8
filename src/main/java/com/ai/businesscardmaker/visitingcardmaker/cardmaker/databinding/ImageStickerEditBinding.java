/*
 * Gives typed access to the sixty views of the layout_imagestickeredit layout and inflates or
 * binds that layout through the data binding runtime. The constructor sets each final field once,
 * and no field is reassigned afterwards. The bind and inflate overloads follow one chain. The
 * variants without a component fetch DataBindingUtil.getDefaultComponent() and call the deprecated
 * variants. Those pass R.layout.layout_imagestickeredit to ViewDataBinding.bind or inflateInternal
 * and cast the returned binding to this type.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

/**
 * The class is abstract, so every instance is a subclass. All casts below depend on the runtime
 * producing that subclass for this layout id.
 */
public abstract class ImageStickerEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar opacitySeekBar;

  /**
   * The clickable controls from here to layerButton are typed as AppCompatImageView, not as
   * buttons.
   */
  @NonNull
  public final AppCompatImageView undoButton;

  @NonNull
  public final AppCompatImageView redoButton;

  @NonNull
  public final AppCompatImageView flipButton;

  @NonNull
  public final AppCompatImageView rotateButton;

  @NonNull
  public final AppCompatImageView alignButton;

  @NonNull
  public final AppCompatImageView duplicateButton;

  @NonNull
  public final AppCompatImageView lockButton;

  /**
   * closeButton is the only AppCompatImageButton among the sixty fields, so code that handles the
   * other controls as AppCompatImageView cannot treat this one the same way.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView colorButton;

  @NonNull
  public final AppCompatImageView fontButton;

  @NonNull
  public final AppCompatImageView layerButton;

  /**
   * This HorizontalScrollView is the single scroll container the binding exposes.
   */
  @NonNull
  public final HorizontalScrollView toolScroll;

  @NonNull
  public final AppCompatSeekBar spacingSeekBar;

  /**
   * The four style icons are AppCompatImageView fields, like resetIcon and previewIcon further
   * down. There are sixteen AppCompatImageView fields in all.
   */
  @NonNull
  public final AppCompatImageView boldIcon;

  @NonNull
  public final AppCompatImageView italicIcon;

  @NonNull
  public final AppCompatImageView underlineIcon;

  @NonNull
  public final AppCompatImageView alignIcon;

  /**
   * This is one of three RelativeLayout fields, with tabLayout and bottomPanel.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * There are twenty-two LinearLayout fields, fontLayout through lockLayout, interleaved with the
   * icon and RelativeLayout fields. Their shared type means mixing one up with another compiles
   * without error.
   */
  @NonNull
  public final LinearLayout fontLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final LinearLayout outlineLayout;

  @NonNull
  public final AppCompatImageView resetIcon;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final LinearLayout spacingLayout;

  @NonNull
  public final LinearLayout textureLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final AppCompatImageView previewIcon;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final LinearLayout glowLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout gradientLayout;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final LinearLayout opacityLayout;

  @NonNull
  public final LinearLayout rotationLayout;

  @NonNull
  public final LinearLayout flipLayout;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final LinearLayout arrangeLayout;

  @NonNull
  public final LinearLayout layerLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout pasteLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final RelativeLayout bottomPanel;

  /**
   * itemList is a plain RecyclerView reference. It shows no rows until a layout manager and an
   * adapter are set on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatSeekBar rotationSeekBar;

  @NonNull
  public final AppCompatSeekBar transparencySeekBar;

  /**
   * There are twelve CustomTextView fields: titleText, subtitleText and labelOne through labelTen.
   */
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView labelOne;

  @NonNull
  public final CustomTextView labelTwo;

  @NonNull
  public final CustomTextView labelThree;

  @NonNull
  public final CustomTextView labelFour;

  @NonNull
  public final CustomTextView labelFive;

  @NonNull
  public final CustomTextView labelSix;

  @NonNull
  public final CustomTextView labelSeven;

  @NonNull
  public final CustomTextView labelEight;

  @NonNull
  public final CustomTextView labelNine;

  @NonNull
  public final CustomTextView labelTen;

  /**
   * The parameter order matches the field order exactly. Because twenty-two parameters are
   * LinearLayout and sixteen are AppCompatImageView, a reordered argument list would still compile
   * but bind views to the wrong fields.
   */
  public ImageStickerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar opacitySeekBar, AppCompatImageView undoButton,
      AppCompatImageView redoButton, AppCompatImageView flipButton,
      AppCompatImageView rotateButton, AppCompatImageView alignButton,
      AppCompatImageView duplicateButton, AppCompatImageView lockButton,
      AppCompatImageButton closeButton, AppCompatImageView colorButton,
      AppCompatImageView fontButton, AppCompatImageView layerButton,
      HorizontalScrollView toolScroll, AppCompatSeekBar spacingSeekBar,
      AppCompatImageView boldIcon, AppCompatImageView italicIcon, AppCompatImageView underlineIcon,
      AppCompatImageView alignIcon, RelativeLayout headerLayout, LinearLayout fontLayout,
      LinearLayout colorLayout, LinearLayout shadowLayout, LinearLayout outlineLayout,
      AppCompatImageView resetIcon, LinearLayout styleLayout, LinearLayout spacingLayout,
      LinearLayout textureLayout, LinearLayout filterLayout, AppCompatImageView previewIcon,
      LinearLayout blurLayout, LinearLayout glowLayout, RelativeLayout tabLayout,
      LinearLayout gradientLayout, LinearLayout borderLayout, LinearLayout opacityLayout,
      LinearLayout rotationLayout, LinearLayout flipLayout, LinearLayout alignLayout,
      LinearLayout arrangeLayout, LinearLayout layerLayout, LinearLayout copyLayout,
      LinearLayout pasteLayout, LinearLayout deleteLayout, LinearLayout lockLayout,
      RelativeLayout bottomPanel, RecyclerView itemList, AppCompatSeekBar rotationSeekBar,
      AppCompatSeekBar transparencySeekBar, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView labelOne, CustomTextView labelTwo, CustomTextView labelThree,
      CustomTextView labelFour, CustomTextView labelFive, CustomTextView labelSix,
      CustomTextView labelSeven, CustomTextView labelEight, CustomTextView labelNine,
      CustomTextView labelTen) {
    // This must run before any field is set. It hands ViewDataBinding the component, the root view
    // and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below stores the view unchanged, so the fields refer to the same objects
    // that sit in the root's hierarchy.
    this.opacitySeekBar = opacitySeekBar;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.flipButton = flipButton;
    this.rotateButton = rotateButton;
    this.alignButton = alignButton;
    this.duplicateButton = duplicateButton;
    this.lockButton = lockButton;
    this.closeButton = closeButton;
    this.colorButton = colorButton;
    this.fontButton = fontButton;
    this.layerButton = layerButton;
    this.toolScroll = toolScroll;
    this.spacingSeekBar = spacingSeekBar;
    this.boldIcon = boldIcon;
    this.italicIcon = italicIcon;
    this.underlineIcon = underlineIcon;
    this.alignIcon = alignIcon;
    this.headerLayout = headerLayout;
    this.fontLayout = fontLayout;
    this.colorLayout = colorLayout;
    this.shadowLayout = shadowLayout;
    this.outlineLayout = outlineLayout;
    this.resetIcon = resetIcon;
    this.styleLayout = styleLayout;
    this.spacingLayout = spacingLayout;
    this.textureLayout = textureLayout;
    this.filterLayout = filterLayout;
    this.previewIcon = previewIcon;
    this.blurLayout = blurLayout;
    this.glowLayout = glowLayout;
    this.tabLayout = tabLayout;
    this.gradientLayout = gradientLayout;
    this.borderLayout = borderLayout;
    this.opacityLayout = opacityLayout;
    this.rotationLayout = rotationLayout;
    this.flipLayout = flipLayout;
    this.alignLayout = alignLayout;
    this.arrangeLayout = arrangeLayout;
    this.layerLayout = layerLayout;
    this.copyLayout = copyLayout;
    this.pasteLayout = pasteLayout;
    this.deleteLayout = deleteLayout;
    this.lockLayout = lockLayout;
    this.bottomPanel = bottomPanel;
    this.itemList = itemList;
    this.rotationSeekBar = rotationSeekBar;
    this.transparencySeekBar = transparencySeekBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  public static ImageStickerEditBinding bind(@NonNull View view) {
    // This uses the component from DataBindingUtil.getDefaultComponent() and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant is deprecated, but the one-argument bind still reaches it. A null component is
   * allowed, as its annotation permits.
   */
  @Deprecated
  public static ImageStickerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from any other layout produces a different binding, and this cast then fails with
    // ClassCastException.
    return (ImageStickerEditBinding)bind(component, view, R.layout.layout_imagestickeredit);
  }

  @NonNull
  public static ImageStickerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in the two-argument inflate, which gives no parent, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the DataBindingUtil.getDefaultComponent() component and forwards, so every three-argument inflate reaches
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate variants end in inflateInternal here or in the next overload with the same
    // layout id. Per LayoutInflater, attachToRoot is ignored when root is null.
    return (ImageStickerEditBinding)inflateInternal(inflater, R.layout.layout_imagestickeredit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root params are not checked against a
    // parent. The caller must add getRoot() to a container before it is shown.
    return (ImageStickerEditBinding)inflateInternal(inflater, R.layout.layout_imagestickeredit, null, false, component);
  }
}
