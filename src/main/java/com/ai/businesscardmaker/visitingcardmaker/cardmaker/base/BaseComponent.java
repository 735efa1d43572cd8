/*
 * Fixes the setup order of every tool panel: the constructor inflates getLayoutId, then calls
 * bindViews, initComponent and bindListeners, so listeners are added only after views and setup
 * exist. These calls run inside the superclass constructor, before a subclass's own field
 * initializers. A subclass must therefore not rely on initialized fields of its own inside them.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.base;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;

import java.util.Map;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * A tool panel of the photo editor. It inflates its layout against the parent (not attached: the
 * editor puts the view in place), then binds the views, sets itself up and adds its listeners.
 */
public abstract class BaseComponent {

  public BaseComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost host) {
    // The root is not kept here; bindViews must store it if getView is to return it.
    View root = LayoutInflater.from(activity).inflate(getLayoutId(), parent, false);
    bindViews(root);
    initComponent(activity, host);
    bindListeners();
  }

  public abstract int getLayoutId();

  public abstract View getView();

  public abstract void bindViews(View root);

  public abstract void initComponent(AppCompatActivity activity, ComponentHost host);

  public abstract void bindListeners();

  /** The image's configs under the map's keys were removed. */
  public abstract void resetFilters(Map<String, Boolean> removed);

  /** The panel is shown for this preview bitmap and editor surface. */
  public abstract void setSource(Bitmap source, ImageGLSurfaceView surfaceView);
}
