package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for org.litepal.LitePalApplication (LitePal, not served): the Application base class
 * that hands LitePal its context.
 */
public class LitePalApplication extends Application {
  static Context sContext;

  public LitePalApplication() {
    sContext = this;
  }

  /**
   * Null before an instance exists; LitePal's throws GlobalException.
   */
  public static Context getContext() {
    return sContext;
  }
}
