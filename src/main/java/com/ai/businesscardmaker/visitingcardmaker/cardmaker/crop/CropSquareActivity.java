/*
 * Shows the image from the starting Intent's Uri in a zoomable view, with a banner ad, and returns
 * a saved copy of it to the caller. Pressing save turns the zoom view into a bitmap through
 * CardExportUtil.captureView and writes it with AppUtils.saveBitmap. It then shows or loads an
 * interstitial ad. Only that ad call's callback turns the saved path into a file Uri and finishes
 * with RESULT_OK, so the result waits on the ad step. The cancel button takes the normal back
 * path.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.CropSquareActivityBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;

import java.io.File;
import java.io.FileDescriptor;

public class CropSquareActivity extends AppCompatActivity {

    /**
     * Set in onCreate; the click handlers and saveCroppedImage read it, so they only work after
     * onCreate.
     */
    public CropSquareActivityBinding binding;

    private void onSaveClicked(View view) {
        saveCroppedImage();
    }

    private void onCancelClicked(View view) {
        onBackPressed();
    }

    private void returnFilePath(String str) {
        setResultUri(Uri.fromFile(new File(str)));
    }

    /**
     * The file is written before the ad is shown, so the save does not depend on how the ad turns
     * out.
     */
    public void saveCroppedImage() {
        String absolutePath = AppUtils.saveBitmap(this, CardExportUtil.captureView(binding.zoomImage));
        AdsManager.showInterstitialOrLoad(this, () -> returnFilePath(absolutePath));
    }

    public void setResultUri(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens the Uri read-only through the content resolver and decodes it at full size. Any
     * exception is caught, shows a toast and returns null; a stream that cannot be decoded also
     * yields null.
     */
    public final Bitmap loadBitmap(Uri uri2) {

        Bitmap oldBitmap = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri2, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            oldBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please try again", Toast.LENGTH_LONG).show();
        }
        return oldBitmap;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = CropSquareActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        AdBannerBinding includeBgChanger = binding.includeBgChanger;
        AdsManager.loadBannerAd(this,includeBgChanger.rootLayout,includeBgChanger.shimmerText,includeBgChanger.containerLayout);


        binding.rightImage.setOnClickListener(view ->  onSaveClicked(view));
        binding.leftImage.setOnClickListener(view ->  onCancelClicked(view));
        // If loadBitmap returns null the view is simply left without an image.
        binding.zoomImage.setImageBitmap(loadBitmap(getIntent().getData()));

    }
}
