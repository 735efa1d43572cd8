package org.litepal.crud.callback;

/** Stand-in for org.litepal.crud.callback.SaveCallback (LitePal, not served). */
public interface SaveCallback {
  void onFinish(boolean success);
}
