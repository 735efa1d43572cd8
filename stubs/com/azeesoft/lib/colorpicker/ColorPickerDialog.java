// Stand-in for com.azeesoft.lib.colorpicker.ColorPickerDialog (the azeesoft colour picker, not
// served): a dialog with hue, saturation, brightness and opacity bars and a preview; "OK" hands the
// colour and its hex text to the listener. v, D, P and X are the short names some callers use for
// createColorPickerDialog, hideOpacityBar, setLastColor and setOnColorPickedListener.
package com.azeesoft.lib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPickerDialog extends Dialog {

  public interface OnColorPickedListener {
    void onColorPicked(int color, String hexVal);
  }

  private final SeekBar hue, saturation, brightness, opacity;
  private final View preview;
  private final TextView hex;
  private OnColorPickedListener listener;

  public ColorPickerDialog(Context context) {
    super(context);
    setTitle("Pick a colour");
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
    root.setPadding(pad, pad, pad, pad);
    preview = new View(context);
    root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
    hex = new TextView(context);
    root.addView(hex);
    hue = bar(root, 359);
    saturation = bar(root, 100);
    brightness = bar(root, 100);
    opacity = bar(root, 255);
    Button ok = new Button(context);
    ok.setText("OK");
    ok.setOnClickListener(v -> {
      if (listener != null) {
        listener.onColorPicked(getColor(), hex.getText().toString());
      }
      dismiss();
    });
    root.addView(ok);
    setContentView(root);
    setLastColor(Color.BLACK);
  }

  private SeekBar bar(LinearLayout root, int max) {
    SeekBar bar = new SeekBar(getContext());
    bar.setMax(max);
    bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showColor();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    root.addView(bar);
    return bar;
  }

  public int getColor() {
    return Color.HSVToColor(opacity.getProgress(),
        new float[] {hue.getProgress(), saturation.getProgress() / 100f, brightness.getProgress() / 100f});
  }

  private void showColor() {
    int color = getColor();
    preview.setBackgroundColor(color);
    hex.setText(String.format("#%08X", color));
  }

  public static ColorPickerDialog createColorPickerDialog(Context context) {
    return new ColorPickerDialog(context);
  }

  public static ColorPickerDialog v(Context context) {
    return createColorPickerDialog(context);
  }

  /** Hides the opacity bar; the colour is then opaque. */
  public void hideOpacityBar() {
    opacity.setProgress(255);
    opacity.setVisibility(View.GONE);
  }

  public void D() {
    hideOpacityBar();
  }

  /** The colour that the bars start from. */
  public void setLastColor(int color) {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    hue.setProgress(Math.round(hsv[0]));
    saturation.setProgress(Math.round(hsv[1] * 100));
    brightness.setProgress(Math.round(hsv[2] * 100));
    opacity.setProgress(Color.alpha(color));
    showColor();
  }

  public void P(int color) {
    setLastColor(color);
  }

  public void setOnColorPickedListener(OnColorPickedListener listener) {
    this.listener = listener;
  }

  public void X(OnColorPickedListener listener) {
    setOnColorPickedListener(listener);
  }
}
