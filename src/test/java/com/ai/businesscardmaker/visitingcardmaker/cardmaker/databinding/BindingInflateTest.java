/*
 * Tests the generated data-binding classes. Screens are inflated through a LayoutInflater on an
 * AppTheme-wrapped application context. The tests check that every bound field is the same view
 * findViewById returns, and that included layouts get their own binding objects. They also check
 * that pending bindings are cleared once the main looper runs. A second test checks that views of
 * FragmentPixabuyimageBinding land in the fields of ImageSearchBindingImpl.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  private LayoutInflater inflater() {
    // The layouts are inflated under AppTheme rather than the bare application context's theme.
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
  }

  @Test
  public void inflatingAScreenFillsRootIdViewsAndIncludes() {
    ActivityGradientBinding binding = ActivityGradientBinding.inflate(inflater());
    View root = binding.getRoot();

    // The root view is also held in the implementation's mboundView0 field.
    assertSame(root, ((ActivityGradientBindingImpl) binding).mboundView0);
    // The root carries no tag after binding.
    assertNull(root.getTag());
    assertSame(root.findViewById(R.id.img_back), binding.imgBack);
    assertSame(root.findViewById(R.id.rv_gradient), binding.rvGradient);
    assertSame(root.findViewById(R.id.progressBar), binding.progressBar);
    // the included banner is bound as its own binding, found again from its root
    assertSame(root.findViewById(R.id.txt_adload), binding.adBanner.shimmerText);
    // bind() on the included layout's root returns the same binding object that inflate created,
    // not a new one.
    assertSame(binding.adBanner, AdBannerBinding.bind(binding.adBanner.getRoot()));
    assertSame(root.findViewById(R.id.btn_refresh), binding.error.button);

    // A fresh binding has pending work until the main looper runs its scheduled rebind.
    assertTrue(binding.hasPendingBindings());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(binding.hasPendingBindings());
    // Running the outer binding also settles the included banner's binding.
    assertFalse(binding.adBanner.hasPendingBindings());
  }

  @Test
  public void taggedViewsGoToTheirSlots() {
    // FragmentPixabuyimageBinding.inflate yields an ImageSearchBindingImpl, so the cast gives
    // access to its fields.
    ImageSearchBindingImpl binding =
        (ImageSearchBindingImpl) FragmentPixabuyimageBinding.inflate(inflater());

    // binding_1 is the container that holds the included error layout
    assertSame(binding.toolbar.getRoot().getParent(), binding.containerLayout);
    assertSame(binding.getRoot(), binding.rootLayout);
    // categoryList is the view with id rv_search_image.
    assertSame(binding.getRoot().findViewById(R.id.rv_search_image), binding.categoryList);
  }
}
