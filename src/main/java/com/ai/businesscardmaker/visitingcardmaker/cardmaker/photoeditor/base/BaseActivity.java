/*
 * Fixes the creation order for its subclasses, which supply the layout, the title and the three
 * setup steps.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the photo editor screens: shows the layout, then binds the views, sets the click
 * listeners and sets the screen up, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set before bindViews so the views it looks up already exist.
    setContentView(getLayoutId());
    if (isToolbarEnabled()) {
      // getToolbarTitle is called only when the toolbar is enabled.
      setTitle(getToolbarTitle());
    }
    // Receives the saved state, which is null on a first start.
    bindViews(savedInstanceState);
    setClickListeners();
    setupViews();
  }

  public abstract int getLayoutId();

  public abstract void bindViews(Bundle savedInstanceState);

  public abstract void setClickListeners();

  public abstract void setupViews();

  public abstract boolean isToolbarEnabled();

  public abstract String getToolbarTitle();
}
