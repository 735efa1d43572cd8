// Stand-in for com.yalantis.ucrop.UCrop (uCrop, not served): it hands the crop to the app's own
// crop screen (crop.CropActivity, request code 69), which keeps the asked aspect ratio, sizes the
// result to fit the maximum result size and writes it to the destination Uri; getOutput reads
// that Uri back from the result. `e` is the name one caller uses for getOutput.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

public class UCrop {
  public static final int REQUEST_CROP = 69;

  private final Uri source;
  private final Uri destination;
  private float aspectX, aspectY;
  private int maxWidth, maxHeight;

  private UCrop(Uri source, Uri destination) {
    this.source = source;
    this.destination = destination;
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    aspectX = x;
    aspectY = y;
    return this;
  }

  public UCrop withMaxResultSize(int width, int height) {
    maxWidth = width;
    maxHeight = height;
    return this;
  }

  /** The crop screen takes its size from AppUtils.cropWidth x cropHeight, as its other callers set it. */
  public void start(Activity activity) {
    if (aspectX > 0 && aspectY > 0) {
      float w = aspectX, h = aspectY;
      if (maxWidth > 0 && maxHeight > 0) {
        w = maxWidth;
        h = maxWidth * aspectY / aspectX;
        if (h > maxHeight) {
          h = maxHeight;
          w = maxHeight * aspectX / aspectY;
        }
      }
      // uCrop puts ratio and size in the intent; here the fitted size goes to AppUtils: 16:9
      // within 1000x500 gives 1000x562.5, too tall, so 889x500.
      AppUtils.cropWidth = Math.round(w);
      AppUtils.cropHeight = Math.round(h);
    }
    Intent intent = new Intent(activity, CropActivity.class);
    intent.setData(source);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    activity.startActivityForResult(intent, REQUEST_CROP);
  }

  /**
   * uCrop reads its output-Uri extra; this reads getData.
   */
  public static Uri getOutput(Intent result) {
    return result.getData();
  }

  public static Uri e(Intent result) {
    return getOutput(result);
  }
}
