/*
 * Boots the app under Robolectric from its launcher intent and follows each activity it starts, up
 * to five, then prints the last activity's class and visible texts and saves a PNG of its window.
 * Before launch, the content base URL preference is pointed at ContentServer so network calls stay
 * local. Native graphics mode makes root.draw produce real pixels.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/**
 * The README's start command (not part of the test suite): launches the app in Robolectric from
 * the manifest's launcher, with the content stand-in on loopback, follows the screens it opens,
 * and reports the one it reaches: the activity, its visible texts and target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppUtils.setPreference(app, AppUtils.BASE_URL, ContentServer.start());
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = null;
    // Each hop builds and sets up the activity named by the current intent; the loop stops when an
    // activity starts nothing or after five hops.
    for (int hop = 0; intent != null && hop < 5; hop++) {
      activity = Robolectric.buildActivity(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
      intent = null;
      // Polls up to 200 rounds, each running 50 ms of queued main-looper work and sleeping 10 ms
      // of real time so background threads can post back, about 10 s of looper time in all. It
      // stops early on a started intent or when the activity finishes.
      for (int i = 0; i < 200 && intent == null && !activity.isFinishing(); i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(10);
        intent = shadowOf(activity).getNextStartedActivity();
      }
      // Catches an intent started during setup by an activity that finished at once, in which case
      // the polling loop never ran.
      if (intent == null) {
        intent = shadowOf(activity).getNextStartedActivity();
      }
    }
    // Gives the last screen 2 s of looper time to settle before it is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    View root = activity.getWindow().getDecorView();
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    System.out.println("Screen reached: " + activity.getClass().getName());
    System.out.println("Texts shown: " + texts);
    // createBitmap rejects a zero size, so a window that was never laid out still yields a 1 by 1
    // picture.
    int width = Math.max(1, root.getWidth());
    int height = Math.max(1, root.getHeight());
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: " + png.getAbsolutePath());
  }

  /**
   * Walks the tree depth-first in child order; a view that is not VISIBLE hides its whole subtree,
   * and empty texts are skipped.
   */
  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
