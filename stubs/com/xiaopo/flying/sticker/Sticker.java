package com.xiaopo.flying.sticker;

import android.graphics.Matrix;

/**
 * Stand-in for the sticker library's sticker class (com.xiaopo.flying:sticker, not served), under
 * the long name the app calls. Its work is in {@link b}, the same class under the short name that
 * other callers use; here are the long names the app calls on its stickers, and the template
 * values it keeps on every sticker. The app's sticker kinds extend this class.
 */
public abstract class Sticker extends b {
  private int colorOption, shadowColor;
  // A new sticker is on the front page (1), where the editor puts it, so it saves and reloads there.
  private int dropShadowDistance = 1;
  private String bgOption;

  public Matrix getMatrix() {
    return E();
  }

  public void setMatrix(Matrix matrix) {
    g0(matrix);
  }

  public int getWidth() {
    return N();
  }

  public int getHeight() {
    return u();
  }

  public float getCurrentWidth() {
    return q();
  }

  public float getCurrentHeight() {
    return n();
  }

  public boolean isLocked() {
    return Q();
  }

  public void setLocked(boolean locked) {
    f0(locked);
  }

  public void setOffsetX(float dx) {
    Y(dx);
  }

  public void setOffsetY(float dy) {
    Z(dy);
  }

  public void setPosX(float x) {
    Y(x);
  }

  public void setPosY(float y) {
    Z(y);
  }

  /** Moves the sticker by x and keeps x as its position on the card. */
  public void setPositionX(int x) {
    Y(x);
    d0(x);
  }

  public void setPositionY(int y) {
    Z(y);
    e0(y);
  }

  public float getPositionX() {
    return w();
  }

  public float getPositionY() {
    return x();
  }

  public void setAngle(float degrees) {
    j0(degrees);
  }

  public void setRotationAngle(float degrees) {
    j0(degrees);
  }

  public float getRotationAngle() {
    return J();
  }

  public void setScale(float factor) {
    k0(factor);
  }

  public int getOpacity() {
    return r0();
  }

  public int getAlpha() {
    return r0();
  }

  public void setOpacity(float alpha) {
    V((int) alpha);
  }

  public void setStickerId(int id) {
    n0(id);
  }

  public void setColorOption(int colorOption) {
    this.colorOption = colorOption;
  }

  public void setBgOption(String bgOption) {
    this.bgOption = bgOption;
  }

  public int getDropShadowDistance() {
    return dropShadowDistance;
  }

  public void setDropShadowDistance(int distance) {
    this.dropShadowDistance = distance;
  }

  public int getShadowColor() {
    return shadowColor;
  }

  public void setShadowColor(int color) {
    this.shadowColor = color;
  }

  /** The card page the sticker is on (1 front, 2 back): the value the pages place and save it by. */
  public int getPage() {
    return dropShadowDistance;
  }

  public void setPage(int page) {
    this.dropShadowDistance = page;
  }

  /**
   * A copy of the values kept here and by the sticker's own kind, for the view's undo list; a kind
   * with values of its own adds them to this copy and takes them back in {@link #restoreState}.
   */
  public Object saveState() {
    return new Object[] {colorOption, shadowColor, dropShadowDistance, bgOption};
  }

  public void restoreState(Object state) {
    Object[] values = (Object[]) state;
    colorOption = (Integer) values[0];
    shadowColor = (Integer) values[1];
    dropShadowDistance = (Integer) values[2];
    bgOption = (String) values[3];
  }
}
