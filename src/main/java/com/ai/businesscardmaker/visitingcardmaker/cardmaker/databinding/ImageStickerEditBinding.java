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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

/**
 * Abstract binding for R.layout.layout_imagestickeredit. Every public final field is one view from
 * that layout, assigned once in the constructor. Keep the field list, the constructor parameters
 * and the layout in step: adding or removing a view means changing all three together.
 */
public abstract class ImageStickerEditBinding extends ViewDataBinding {
  @o0
  public final AppCompatSeekBar opacitySeekBar;

  @o0
  public final AppCompatImageView undoButton;

  @o0
  public final AppCompatImageView redoButton;

  @o0
  public final AppCompatImageView flipButton;

  @o0
  public final AppCompatImageView rotateButton;

  @o0
  public final AppCompatImageView alignButton;

  @o0
  public final AppCompatImageView duplicateButton;

  @o0
  public final AppCompatImageView lockButton;

  @o0
  public final AppCompatImageButton closeButton;

  @o0
  public final AppCompatImageView colorButton;

  @o0
  public final AppCompatImageView fontButton;

  @o0
  public final AppCompatImageView layerButton;

  @o0
  public final HorizontalScrollView toolScroll;

  @o0
  public final AppCompatSeekBar spacingSeekBar;

  @o0
  public final AppCompatImageView boldIcon;

  @o0
  public final AppCompatImageView italicIcon;

  @o0
  public final AppCompatImageView underlineIcon;

  @o0
  public final AppCompatImageView alignIcon;

  @o0
  public final RelativeLayout headerLayout;

  @o0
  public final LinearLayout fontLayout;

  @o0
  public final LinearLayout colorLayout;

  @o0
  public final LinearLayout shadowLayout;

  @o0
  public final LinearLayout outlineLayout;

  @o0
  public final AppCompatImageView resetIcon;

  @o0
  public final LinearLayout styleLayout;

  @o0
  public final LinearLayout spacingLayout;

  @o0
  public final LinearLayout textureLayout;

  @o0
  public final LinearLayout filterLayout;

  @o0
  public final AppCompatImageView previewIcon;

  @o0
  public final LinearLayout blurLayout;

  @o0
  public final LinearLayout glowLayout;

  @o0
  public final RelativeLayout tabLayout;

  @o0
  public final LinearLayout gradientLayout;

  @o0
  public final LinearLayout borderLayout;

  @o0
  public final LinearLayout opacityLayout;

  @o0
  public final LinearLayout rotationLayout;

  @o0
  public final LinearLayout flipLayout;

  @o0
  public final LinearLayout alignLayout;

  @o0
  public final LinearLayout arrangeLayout;

  @o0
  public final LinearLayout layerLayout;

  @o0
  public final LinearLayout copyLayout;

  @o0
  public final LinearLayout pasteLayout;

  @o0
  public final LinearLayout deleteLayout;

  @o0
  public final LinearLayout lockLayout;

  @o0
  public final RelativeLayout bottomPanel;

  @o0
  public final RecyclerView itemList;

  @o0
  public final AppCompatSeekBar rotationSeekBar;

  @o0
  public final AppCompatSeekBar transparencySeekBar;

  @o0
  public final CustomTextView titleText;

  @o0
  public final CustomTextView subtitleText;

  @o0
  public final CustomTextView labelOne;

  @o0
  public final CustomTextView labelTwo;

  @o0
  public final CustomTextView labelThree;

  @o0
  public final CustomTextView labelFour;

  @o0
  public final CustomTextView labelFive;

  @o0
  public final CustomTextView labelSix;

  @o0
  public final CustomTextView labelSeven;

  @o0
  public final CustomTextView labelEight;

  @o0
  public final CustomTextView labelNine;

  @o0
  public final CustomTextView labelTen;

  /**
   * The parameter order is positional. Many neighbours share a type, such as AppCompatImageView,
   * LinearLayout, CustomTextView and AppCompatSeekBar, so swapping two arguments still compiles
   * but binds each field to the wrong view. Any caller of this constructor must pass the views in
   * exactly this order.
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
    // Java requires the super call to run before any field assignment. The base class takes the
    // component, the root view and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is written exactly once here. Because the fields are final, they cannot be
    // rebound later, and a wrong view passed in stays for the life of the binding.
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
    // The ten label fields are distinguished only by position. labelOne through labelTen must
    // receive the views in the same order the constructor lists them.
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

  public static ImageStickerEditBinding bind(@o0 View view) {
    // This uses the component from DataBindingUtil.getDefaultComponent() and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageStickerEditBinding bind(@o0 View view,
      @q0 Object component) {
    // The cast succeeds only when the view came from layout_imagestickeredit. A view from another
    // layout does not produce this binding type.
    return (ImageStickerEditBinding)bind(component, view, R.layout.layout_imagestickeredit);
  }

  @o0
  public static ImageStickerEditBinding inflate(@o0 LayoutInflater inflater) {
    // This delegates to the two-argument overload, which inflates with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0
  public static ImageStickerEditBinding inflate(@o0 LayoutInflater inflater,
      @q0 ViewGroup root, boolean attachToRoot) {
    // This adds the DataBindingUtil.getDefaultComponent() component and forwards, so every three-argument inflate reaches
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @o0
  @Deprecated
  public static ImageStickerEditBinding inflate(@o0 LayoutInflater inflater,
      @q0 ViewGroup root, boolean attachToRoot,
      @q0 Object component) {
    // All inflate paths with a root end here. When attachToRoot is true, the inflated views are
    // added to root, and root must then be non-null for LayoutInflater to attach them.
    return (ImageStickerEditBinding)inflateInternal(inflater, R.layout.layout_imagestickeredit, root, attachToRoot, component);
  }

  @o0
  @Deprecated
  public static ImageStickerEditBinding inflate(@o0 LayoutInflater inflater,
      @q0 Object component) {
    // With a null root and attachToRoot false, LayoutInflater drops root layout params. The caller
    // owns placing the returned root view into a parent.
    return (ImageStickerEditBinding)inflateInternal(inflater, R.layout.layout_imagestickeredit, null, false, component);
  }
}
