package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.wysaid.models.ConfigFilter;

/**
 * Stand-in for org.wysaid.view.ImageGLSurfaceView of the GPU filter library org.wysaid (not
 * served; a GPU renderer is not rebuilt). It shows the picture unfiltered, and keeps the filter
 * configs that the code sets and removes by key, so that the editor's own logic runs on them.
 */
public class ImageGLSurfaceView extends ImageView {
  public enum DisplayMode {
    DISPLAY_ASPECT_FIT
  }

  /** Told which keys removeConfigs took off. */
  public interface ConfigCallback {
    void onRemoveConfigs(Map<String, Boolean> removed);
  }

  public interface QueryResultBitmapCallback {
    void get(Bitmap bmp);
  }

  protected final Map<String, ConfigFilter> mapConfig = new LinkedHashMap<>();
  protected Bitmap image;
  protected String pathImageOrigin;
  protected float filterIntensity = 1f;
  protected ConfigCallback configCallback;

  public ImageGLSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignores the mode and always fits the whole picture with FIT_CENTER; the library's view draws
   * in the mode given.
   */
  public void setDisplayMode(DisplayMode mode) {
    setScaleType(ScaleType.FIT_CENTER);
  }

  public void setConfigCallback(ConfigCallback callback) {
    this.configCallback = callback;
  }

  public void setPathImageOrigin(String path) {
    this.pathImageOrigin = path;
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    this.image = bitmap;
    super.setImageBitmap(bitmap);
  }

  public void refreshImage() {
    invalidate();
  }

  /** The renderer would apply the kept configs to the image again; here it is redrawn unfiltered. */
  public void setFilterCurrentWithConfigForced() {
    invalidate();
  }

  public void setFilterWithConfig(String key, ConfigFilter configFilter) {
    mapConfig.put(key, configFilter);
    invalidate();
  }

  public void removeConfig(String key) {
    if (mapConfig.remove(key) != null) {
      invalidate();
    }
  }

  /** Takes off the configs selected in the history and tells the callback their keys. */
  public void removeConfigs() {
    Map<String, Boolean> removed = new HashMap<>();
    for (Iterator<ConfigFilter> it = mapConfig.values().iterator(); it.hasNext(); ) {
      ConfigFilter configFilter = it.next();
      if (configFilter.isSelect()) {
        removed.put(configFilter.getKey(), Boolean.TRUE);
        it.remove();
      }
    }
    invalidate();
    if (configCallback != null) {
      configCallback.onRemoveConfigs(removed);
    }
  }

  /**
   * A history entry was selected or cleared (its select flag is already set): the renderer would
   * redraw with the configs that are not selected; here the image is redrawn unfiltered.
   */
  public void configByHistory(ConfigFilter configFilter) {
    invalidate();
  }

  public Map<String, ConfigFilter> getMapConfig() {
    return mapConfig;
  }

  public boolean hasConfig() {
    return !mapConfig.isEmpty();
  }

  public void setFilterIntensityForIndex(float intensity) {
    this.filterIntensity = intensity;
  }

  /** Hands back a copy of the shown image (unfiltered), or null when there is none. */
  public void getResultBitmap(QueryResultBitmapCallback callback) {
    // Calls back at once on the calling thread; the library's view delivers the bitmap from its GL
    // thread.
    callback.get(image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true));
  }

  /**
   * Empty; the library's view, a GLSurfaceView, resumes its render thread here.
   */
  public void onResume() {
  }
}
