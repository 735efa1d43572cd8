package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stand-in for org.wysaid.nativePort.CGENativeLibrary, the native side of the GPU filter library
 * org.wysaid (not served). There is no native renderer here, so the image callback is only kept.
 */
public class CGENativeLibrary {
  public interface LoadImageCallback {
    Bitmap loadImage(String name, Object arg);

    void loadImageOK(Bitmap bmp, Object arg);
  }

  static LoadImageCallback loadImageCallback;
  static Object loadImageCallbackArg;

  public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
    loadImageCallback = callback;
    loadImageCallbackArg = arg;
  }
}
