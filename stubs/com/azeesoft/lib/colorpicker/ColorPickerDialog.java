package com.azeesoft.lib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for the azeesoft colour picker dialog (not served), written from the app's calls: a
 * dialog with opacity, red, green and blue sliders, a swatch and the colour's hex code, and a
 * button that hands the colour to the listener.
 */
public class ColorPickerDialog extends Dialog {

  public interface OnColorPickedListener {
    void onColorPicked(int color, String hexVal);
  }

  private final SeekBar[] bars = new SeekBar[4];
  private final TextView[] labels = new TextView[4];
  private final View swatch;
  private final TextView hex;
  private OnColorPickedListener listener;

  public ColorPickerDialog(Context context) {
    super(context);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
    root.setPadding(pad, pad, pad, pad);
    swatch = new View(context);
    root.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
    hex = new TextView(context);
    root.addView(hex);
    String[] names = {"Opacity", "Red", "Green", "Blue"};
    for (int k = 0; k < 4; k++) {
      labels[k] = new TextView(context);
      labels[k].setText(names[k]);
      root.addView(labels[k]);
      bars[k] = new SeekBar(context);
      bars[k].setMax(255);
      bars[k].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
      root.addView(bars[k]);
    }
    Button pick = new Button(context);
    pick.setText("Pick");
    pick.setOnClickListener(v -> pick());
    root.addView(pick);
    setContentView(root);
    P(Color.BLACK);
  }

  public static ColorPickerDialog createColorPickerDialog(Context context) {
    return new ColorPickerDialog(context);
  }

  /** Only opaque colours: hides the opacity slider and its label. */
  public void hideOpacityBar() {
    bars[0].setProgress(255);
    bars[0].setVisibility(View.GONE);
    labels[0].setVisibility(View.GONE);
  }

  /** The colour the dialog opens on. */
  public void P(int color) {
    bars[0].setProgress(Color.alpha(color));
    bars[1].setProgress(Color.red(color));
    bars[2].setProgress(Color.green(color));
    bars[3].setProgress(Color.blue(color));
    showColor();
  }

  public void setOnColorPickedListener(OnColorPickedListener listener) {
    this.listener = listener;
  }

  private int color() {
    return Color.argb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress(), bars[3].getProgress());
  }

  private void showColor() {
    swatch.setBackgroundColor(color());
    hex.setText(String.format("#%08X", color()));
  }

  private void pick() {
    if (listener != null) {
      listener.onColorPicked(color(), String.format("#%08X", color()));
    }
    dismiss();
  }
}
