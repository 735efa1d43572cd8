package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for org.wysaid.view.ImageGLThumbnailView of the GPU filter library org.wysaid (not
 * served): renders filter previews of a small image. Here the "surface" exists once the view is
 * attached, and a preview is the image unfiltered (see ImageGLSurfaceView).
 */
public class ImageGLThumbnailView extends ImageGLSurfaceView {
  public interface OnSurfaceCreatedCallback {
    void surfaceCreated();
  }

  protected OnSurfaceCreatedCallback surfaceCreatedCallback;
  protected String filterConfig;

  public ImageGLThumbnailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
    this.surfaceCreatedCallback = callback;
    if (callback != null && isAttachedToWindow()) {
      post(callback::surfaceCreated);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (surfaceCreatedCallback != null) {
      post(surfaceCreatedCallback::surfaceCreated);
    }
  }

  public void setFilterWithConfig(String config) {
    this.filterConfig = config;
  }
}
