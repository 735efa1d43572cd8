/*
 * Checks under Robolectric that the app's own string resolves, and that a dimension named by both
 * the AppCompat and Material R classes gives one pixel size, so both libraries' ids point into the
 * same merged resources.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build links the app's resources with the AARs' and Robolectric reads them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void appAndLibraryResourcesResolve() {
    Context context = RuntimeEnvironment.getApplication();
    assertEquals("Business Card Maker", context.getString(R.string.app_name));
    assertEquals(context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material),
        context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.abc_action_bar_default_height_material));
  }
}
