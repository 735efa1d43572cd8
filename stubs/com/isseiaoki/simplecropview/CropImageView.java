// Stand-in for com.isseiaoki.simplecropview.CropImageView (simplecropview, not served): an image
// view with a crop frame that the user moves and resizes, in the frame shapes and ratios that the
// crop screen offers; getCroppedBitmap cuts the framed part out of the picture.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

  public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE }

  public enum RotateDegrees {
    ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

    private final int value;

    RotateDegrees(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  private Bitmap bitmap;
  private CropMode cropMode = CropMode.FREE;
  private int customX = 1, customY = 1;
  // The frame in the picture's own pixels, so the crop does not depend on the view's size.
  private final RectF frame = new RectF();
  private final Matrix matrix = new Matrix();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float lastX, lastY;
  private int dragCorner = -1; // -1 none, 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom, 4 move

  public CropImageView(Context context) {
    this(context, null);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only a picture given here is shown and cropped: onDraw never calls the ImageView's own
   * drawing, so one set by setImageResource or setImageDrawable draws nothing, whereas the
   * library's view takes those too.
   */
  @Override
  public void setImageBitmap(Bitmap bm) {
    bitmap = bm;
    resetFrame();
  }

  public Bitmap getImageBitmap() {
    return bitmap;
  }

  public void setCropMode(CropMode mode) {
    cropMode = mode;
    resetFrame();
  }

  public void setCustomRatio(int ratioX, int ratioY) {
    customX = Math.max(1, ratioX);
    customY = Math.max(1, ratioY);
    cropMode = CropMode.CUSTOM;
    resetFrame();
  }

  public void rotateImage(RotateDegrees degrees) {
    if (bitmap == null) {
      return;
    }
    Matrix m = new Matrix();
    m.postRotate(degrees.getValue());
    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    resetFrame();
  }

  /** The framed part of the picture; outside a circle frame it is transparent. */
  public Bitmap getCroppedBitmap() {
    if (bitmap == null) {
      return null;
    }
    Rect r = new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
    r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    Bitmap out = Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    if (cropMode != CropMode.CIRCLE) {
      return out;
    }
    Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(round);
    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    canvas.drawOval(new RectF(0, 0, out.getWidth(), out.getHeight()), p);
    p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(out, 0, 0, p);
    return round;
  }

  private float ratio() {
    switch (cropMode) {
      case FIT_IMAGE: return bitmap.getWidth() / (float) bitmap.getHeight();
      case RATIO_4_3: return 4f / 3f;
      case RATIO_3_4: return 3f / 4f;
      case RATIO_16_9: return 16f / 9f;
      case RATIO_9_16: return 9f / 16f;
      case CUSTOM: return customX / (float) customY;
      case FREE: return 0f;
      default: return 1f;
    }
  }

  /** The largest frame of the mode's ratio, centred on the picture; the whole picture when free. */
  private void resetFrame() {
    if (bitmap != null) {
      float w = bitmap.getWidth(), h = bitmap.getHeight(), ratio = ratio();
      if (ratio > 0) {
        if (w / h > ratio) {
          w = h * ratio;
        } else {
          h = w / ratio;
        }
      }
      frame.set((bitmap.getWidth() - w) / 2f, (bitmap.getHeight() - h) / 2f, (bitmap.getWidth() + w) / 2f, (bitmap.getHeight() + h) / 2f);
    }
    invalidate();
  }

  private float scale() {
    int vw = getWidth() - getPaddingLeft() - getPaddingRight();
    int vh = getHeight() - getPaddingTop() - getPaddingBottom();
    return Math.min(vw / (float) bitmap.getWidth(), vh / (float) bitmap.getHeight());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    float s = scale();
    matrix.setScale(s, s);
    matrix.postTranslate((getWidth() - bitmap.getWidth() * s) / 2f, (getHeight() - bitmap.getHeight() * s) / 2f);
    canvas.drawBitmap(bitmap, matrix, paint);
    RectF shown = new RectF();
    matrix.mapRect(shown, frame);
    RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    matrix.mapRect(image);
    Path outside = new Path();
    outside.setFillType(Path.FillType.EVEN_ODD);
    outside.addRect(image, Path.Direction.CW);
    if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
      outside.addOval(shown, Path.Direction.CW);
    } else {
      outside.addRect(shown, Path.Direction.CW);
    }
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xAA000000);
    canvas.drawPath(outside, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    paint.setColor(Color.WHITE);
    // No corner handles or guide lines are drawn, unlike the library's view, which shows both by
    // default.
    canvas.drawRect(shown, paint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (bitmap == null || getWidth() == 0) {
      return false;
    }
    float s = scale();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        dragCorner = cornerAt(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (dragCorner >= 0) {
          drag(dragCorner, (event.getX() - lastX) / s, (event.getY() - lastY) / s);
          lastX = event.getX();
          lastY = event.getY();
          invalidate();
        }
        return true;
      default:
        dragCorner = -1;
        return true;
    }
  }

  private int cornerAt(float x, float y) {
    RectF shown = new RectF();
    matrix.mapRect(shown, frame);
    float slop = 24 * getResources().getDisplayMetrics().density;
    float[][] corners = {{shown.left, shown.top}, {shown.right, shown.top}, {shown.right, shown.bottom}, {shown.left, shown.bottom}};
    for (int i = 0; i < 4; i++) {
      if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) {
        return i;
      }
    }
    return shown.contains(x, y) ? 4 : -1;
  }

  /** Moves the frame, or one corner of it, by dx,dy picture pixels, keeping the ratio and the picture's bounds. */
  private void drag(int corner, float dx, float dy) {
    float bw = bitmap.getWidth(), bh = bitmap.getHeight();
    if (corner == 4) {
      dx = Math.max(-frame.left, Math.min(dx, bw - frame.right));
      dy = Math.max(-frame.top, Math.min(dy, bh - frame.bottom));
      frame.offset(dx, dy);
      return;
    }
    boolean left = corner == 0 || corner == 3, top = corner == 0 || corner == 1;
    float w = frame.width() + (left ? -dx : dx);
    float h = frame.height() + (top ? -dy : dy);
    float ratio = ratio();
    float maxW = left ? frame.right : bw - frame.left;
    float maxH = top ? frame.bottom : bh - frame.top;
    // The smallest frame is a tenth of the picture's shorter side, in picture pixels, whereas the
    // library sets its smallest frame in dp of the screen.
    float min = Math.min(bw, bh) / 10f;
    if (ratio > 0) {
      h = w / ratio;
      float limit = Math.min(maxW, maxH * ratio);
      w = Math.max(Math.min(w, limit), Math.min(min, limit));
      h = w / ratio;
    } else {
      w = Math.max(Math.min(w, maxW), Math.min(min, maxW));
      h = Math.max(Math.min(h, maxH), Math.min(min, maxH));
    }
    if (left) {
      frame.left = frame.right - w;
    } else {
      frame.right = frame.left + w;
    }
    if (top) {
      frame.top = frame.bottom - h;
    } else {
      frame.bottom = frame.top + h;
    }
  }
}
