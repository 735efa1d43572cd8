package com.azeesoft.lib.colorpicker;

import android.content.Context;

/**
 * Stand-in for the azeesoft colour picker dialog under the short name some callers use; the
 * work is in {@link ColorPickerDialog}.
 */
public class b extends ColorPickerDialog {

  public b(Context context) {
    super(context);
  }

  public static b v(Context context) {
    return new b(context);
  }
}
