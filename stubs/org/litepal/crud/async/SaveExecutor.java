package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

/**
 * Stand-in for org.litepal.crud.async.SaveExecutor (LitePal, not served): takes the callback of an
 * asynchronous save, and calls it when the save ends (at once if it has ended already).
 */
public class SaveExecutor {
  SaveCallback callback;
  Boolean result;

  /**
   * The save is already running; LitePal starts it on listen.
   */
  public void listen(SaveCallback callback) {
    this.callback = callback;
    if (result != null) {
      callback.onFinish(result);
    }
  }

  /** Called on the main thread by LitePal when the save has ended. */
  public void finish(boolean success) {
    result = success;
    if (callback != null) {
      callback.onFinish(success);
    }
  }
}
