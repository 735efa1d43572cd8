/*
 * Shows the editor's snapshot in imageView2 and turns touches into picked pixels. onPictureTouch
 * keeps the latest colour in pickedColor and updates the swatch and the code. onDoneClick copies
 * that colour to the shared AppUtils.pickedColor before it returns RESULT_OK.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityPickColorBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

/**
 * Picks a colour from a snapshot of the card that the editor leaves in AppUtils.selectedBitmap:
 * touching the picture shows the colour under the finger and its code; done hands it back in
 * AppUtils.pickedColor with RESULT_OK, back cancels.
 */
public class PickColorActivity extends AppCompatActivity {
    public ActivityPickColorBinding binding;
    public Bitmap bitmap;
    /**
     * The colour under the last touch, null until the picture is touched.
     */
    public Integer pickedColor;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityPickColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdBannerBinding adBannerBinding = binding.includedLayout;
        AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
        // The snapshot comes from shared static state, not from the intent, so the editor must set
        // it before it starts this screen.
        bitmap = AppUtils.selectedBitmap;
        // Without a snapshot there is nothing to pick from.
        if (bitmap == null) {
            finish();
            return;
        }
        binding.imageView2.setImageBitmap(bitmap);
        binding.imageView2.setOnTouchListener((view, event) -> onPictureTouch(event));
        binding.imageView1.setOnClickListener(view -> finish());
        binding.imageView3.setOnClickListener(view -> onDoneClick());
    }

    /**
     * Maps the touch back through the view's padding and image matrix to a pixel of the snapshot;
     * a touch beside the picture picks nothing.
     */
    public boolean onPictureTouch(MotionEvent event) {
        // The image matrix maps picture pixels into the area inside the padding, so the padding is
        // taken off first. Example: a padding of 16, a touch at (116, 66) and a matrix that scales
        // by 2 give pixel (50, 25).
        float[] point = {event.getX() - binding.imageView2.getPaddingLeft(), event.getY() - binding.imageView2.getPaddingTop()};
        Matrix inverse = new Matrix();
        binding.imageView2.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int x = (int) point[0];
        int y = (int) point[1];
        // Points outside the bitmap are ignored, so the previous pick stays.
        if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
            pickedColor = bitmap.getPixel(x, y);
            binding.imageView4.setColorFilter(pickedColor);
            // Masking drops the alpha byte, so 0xFF3366CC shows as #3366CC.
            binding.titleText.setText(String.format("#%06X", 0xFFFFFF & pickedColor));
        }
        // Returning true keeps the move events coming, so dragging updates the pick.
        return true;
    }

    public void onDoneClick() {
        if (pickedColor == null) {
            Toast.makeText(this, "Touch the card to pick a colour", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.pickedColor = pickedColor;
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
