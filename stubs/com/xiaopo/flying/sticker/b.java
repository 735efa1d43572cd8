package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the sticker library's sticker base class (com.xiaopo.flying:sticker, not served),
 * under the short name the app calls. Written from the app's calls, not from the library: a
 * drawable drawn through a matrix, plus the values the app stores on it (lock, alpha, colour,
 * hue, colour mode, flip flags, ids, template position). Only {@link Sticker} extends it, so every
 * b is a Sticker.
 */
public abstract class b {
  private final Matrix matrix = new Matrix();
  private Drawable drawable;
  private boolean locked, flippedH, flippedV;
  private int alpha = 255, color, hue, colorMode, id, number, posX, posY;

  b() {
  }

  /** Locked stickers are reported when touched but not moved, scaled or deleted by touch. */
  public boolean Q() {
    return locked;
  }

  public void f0(boolean locked) {
    this.locked = locked;
  }

  public Drawable r() {
    return drawable;
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public void X(Drawable drawable) {
    this.drawable = drawable;
  }

  /** Unscaled width: the drawable's, unless a subclass knows better. */
  public int N() {
    return drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 0);
  }

  public int u() {
    return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
  }

  /** Width and height as shown, after the matrix's scale. */
  public float q() {
    return N() * scale();
  }

  public float n() {
    return u() * scale();
  }

  public float scale() {
    float[] v = values();
    return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
  }

  /** Rotation in degrees, -180 to 180. */
  public float m() {
    float[] v = values();
    return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
  }

  public float J() {
    return m();
  }

  /** Turns the sticker about its centre to the given angle. */
  public void j0(float degrees) {
    float[] c = center();
    matrix.postRotate(degrees - m(), c[0], c[1]);
  }

  /** Scales the sticker about its centre by the given factor. */
  public void k0(float factor) {
    float[] c = center();
    matrix.postScale(factor, factor, c[0], c[1]);
  }

  public void Y(float dx) {
    matrix.postTranslate(dx, 0);
  }

  public void Z(float dy) {
    matrix.postTranslate(0, dy);
  }

  public Matrix E() {
    return matrix;
  }

  public void g0(Matrix m) {
    matrix.set(m);
  }

  public void V(int alpha) {
    this.alpha = alpha;
  }

  public int r0() {
    return alpha;
  }

  public void W(int color) {
    this.color = color;
  }

  public int l() {
    return color;
  }

  public void c0(int hue) {
    this.hue = hue;
  }

  public int v() {
    return hue;
  }

  /** Colour mode: 1 tinted, 2 hue-shifted, 3 both. */
  public void o0(int mode) {
    this.colorMode = mode;
  }

  public int M() {
    return colorMode;
  }

  public void p0(boolean flipped) {
    this.flippedH = flipped;
  }

  public boolean S() {
    return flippedH;
  }

  public void q0(boolean flipped) {
    this.flippedV = flipped;
  }

  public boolean T() {
    return flippedV;
  }

  public void i0(int id) {
    this.id = id;
  }

  public int I() {
    return id;
  }

  public void n0(int number) {
    this.number = number;
  }

  /** Position of the sticker's slot on the card, kept for the caller. */
  public void d0(int x) {
    posX = x;
  }

  public void e0(int y) {
    posY = y;
  }

  public float w() {
    return posX;
  }

  public float x() {
    return posY;
  }

  /** Draws the drawable into the sticker's bounds through its matrix. */
  public void draw(Canvas canvas) {
    if (drawable == null) {
      return;
    }
    canvas.save();
    canvas.concat(matrix);
    drawable.setBounds(0, 0, N(), u());
    drawable.setAlpha(alpha);
    drawable.draw(canvas);
    canvas.restore();
  }

  /** Whether the view point (x, y) falls inside the sticker, rotation and scale included. */
  public boolean contains(float x, float y) {
    Matrix inverse = new Matrix();
    if (!matrix.invert(inverse)) {
      return false;
    }
    float[] p = {x, y};
    inverse.mapPoints(p);
    return new RectF(0, 0, N(), u()).contains(p[0], p[1]);
  }

  /** The centre of the sticker in view coordinates. */
  public float[] center() {
    float[] c = {N() / 2f, u() / 2f};
    matrix.mapPoints(c);
    return c;
  }

  /** The four corners in view coordinates: top-left, top-right, bottom-left, bottom-right. */
  public float[] corners() {
    float[] p = {0, 0, N(), 0, 0, u(), N(), u()};
    matrix.mapPoints(p);
    return p;
  }

  private float[] values() {
    float[] v = new float[9];
    matrix.getValues(v);
    return v;
  }
}
