/*
 * Builds colour-picker bitmaps pixel by pixel from HSV values: a full-saturation hue strip, and a
 * saturation/value square for a chosen hue. recolorBitmap gives every pixel of a drawable's bitmap
 * one hue. The methods share no state and can be called in any order.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.color;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

public class BitmapGenerator {

    // Hue runs along the longer side of the bitmap.
    public static Bitmap createHueBitmap( int width,  int height) {
        // Example: width 360 and height 20 give h equal to x, so each column is one degree of hue.
        // A square or taller bitmap takes h from y instead and gives horizontal bands. RGB_565 has
        // no alpha channel.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            float h = width > height ? x * 360.0f / width : 0.0f;
            for (int y = 0; y < height; y++) {
                if (width <= height) {
                    h = y * 360.0f / height;
                }
                out.setPixel(x, y, Color.HSVToColor(new float[]{h, 1.0f, 1.0f}));
            }
        }
        return out;
    }

    @Deprecated
    public static Bitmap recolorBitmap( BitmapDrawable sourceDrawable, float hue, int width, int height, int step) {
        int[] pixels = new int[(width * height)];
        Bitmap input = sourceDrawable.getBitmap();
        // Reads width*height pixels from the drawable's bitmap, so width and height must fit
        // inside that bitmap.
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            float[] colorConvert = new float[3];
            Color.colorToHSV(pixels[i], colorConvert);
            // Each pixel keeps its saturation and value; only the hue is replaced.
            colorConvert[0] = hue;
            pixels[i] = Color.HSVToColor(colorConvert);
        }
        // The same bitmap object is written and returned, so the drawable itself shows the new
        // hue.
        Bitmap out = sourceDrawable.getBitmap();
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    // Saturation grows along x, value falls along y; colours are computed in blocks of step pixels.
    public static Bitmap createSaturationValueBitmap(float hue, int width, int height, int step) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] pixels = new int[(width * height)];
        int y = 0;
        int i = 0;
        while (true) {
            int i2;
            if (y < height) {
                int x = 0;
                while (x < width && i < pixels.length) {
                    // At y=0 the value is 1 (brightest), and at x=0 the saturation is 0 (grey).
                    int color = Color.HSVToColor(new float[]{hue, ((float) x) / ((float) width), ((float) (height - y)) / ((float) height)});
                    // Fills up to step pixels with one colour and skips those past the right edge,
                    // so each row gets exactly width entries. With width 5 and step 2 the blocks
                    // are 2, 2 and 1 pixels.
                    for (i2 = 0; i2 < step && i < pixels.length; i2++) {
                        if (x + i2 < width) {
                            pixels[i] = color;
                            i++;
                        }
                    }
                    x += step;
                }
                // Copies the row just written into the next step-1 rows, so each computed colour
                // covers a step-by-step block. The i bound stops the copy when height is not a
                // multiple of step.
                for (x = 1; x < step && i < pixels.length; x++) {
                    for (i2 = 0; i2 < width; i2++) {
                        pixels[i] = pixels[i - width];
                        i++;
                    }
                }
                y += step;
            } else {
                out.setPixels(pixels, 0, width, 0, 0, width, height);
                return out;
            }
        }
    }
}
