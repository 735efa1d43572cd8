/*
 * A menu of ways to start a new card: three entries open the transparent-background, custom-size
 * and gradient screens, and the fourth shows a colour picker. onCreateView inflates the binding,
 * caches the host as PosterActivity and wires the four listeners. A picked colour goes to
 * createColorBackground, which paints a 1080x1920 bitmap, saves it as temp.png in the .Create
 * folder and passes its URI to onBackgroundSaved. That method opens CreatePosterActivity with the
 * same size.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentCreateBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.BackgroundActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CreatePosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CustomSizeActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.GradientBGActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;

public class PosterMenuFragment extends Fragment {

    public FragmentCreateBinding binding;
    /**
     * Set by a cast in onCreateView, which throws ClassCastException if any other activity hosts
     * this fragment.
     */
    public PosterActivity activity;

    private void openBackgroundEditor(View view) {
        Intent intent = new Intent(this.activity, BackgroundActivity.class);
        // BackgroundActivity is opened with "IsStart" set to true.
        intent.putExtra("IsStart", true);
        startActivity(intent);
    }

    private void openCustomSizeEditor(View v) {
        startActivity(new Intent(this.activity, CustomSizeActivity.class));
    }

    private void openGradientEditor(View v) {
        startActivity(new Intent(this.activity, GradientBGActivity.class));
    }

    private void onColorButtonClick(View v) {
        showColorPicker();
    }

    /**
     * Only the int colour is used; the hex string is ignored.
     */
    private void onColorSelected(int color, String hexa) {
        createColorBackground(color);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentCreateBinding.inflate(layoutInflater);
        activity = (PosterActivity) getActivity();
        setupClickListeners();
        return binding.getRoot();
    }

    public void setupClickListeners() {
        // Any failure while wiring is logged, so onCreateView still returns the view.
        try {
            AnalyticsLogger.logScreenView(activity, "CreateFragment");

            binding.lnrTransparent.setOnClickListener(view -> openBackgroundEditor(view));
            binding.lnrCustom.setOnClickListener(view -> openCustomSizeEditor(view));
            binding.lnrGradient.setOnClickListener(view -> openGradientEditor(view));
            binding.lnrColorPicker.setOnClickListener(view -> onColorButtonClick(view));
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void showColorPicker() {
        com.azeesoft.lib.colorpicker.ColorPickerDialog colorPickerDialog = com.azeesoft.lib.colorpicker.ColorPickerDialog.createColorPickerDialog(activity);
        // With the opacity bar hidden, the picker offers only colour, with no separate
        // transparency control.
        colorPickerDialog.hideOpacityBar();
        colorPickerDialog.setOnColorPickedListener((color, hexa) -> onColorSelected(color, hexa));
        colorPickerDialog.show();
    }

    /**
     * A null uri shows an error toast; a good one opens the card editor on the 1080x1920 picture,
     * as the background screen's colour does in start mode.
     */
    public final void onBackgroundSaved(Uri uri) {
        if (uri == null) {
            try {
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                ErrorReporter.logException(ex);
                ex.printStackTrace();
            }
        } else {
            Intent intent = new Intent(activity, CreatePosterActivity.class);
            intent.putExtra("isposter", false);
            // These extras match the 1080x1920 bitmap that createColorBackground writes.
            intent.putExtra("width", 1080);
            intent.putExtra("height", 1920);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    public void createColorBackground(int i) {
        // ARGB_8888 at 1080x1920 allocates 1080*1920*4 = 8,294,400 bytes.
        Bitmap createBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(i);
        // The file name is fixed, so each pick overwrites the previous temp.png.
        File file = new File(AppUtils.getFolderPath(activity, ".Create"), "temp.png");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Called only after the file is closed, and always with a non-null URI. A write
            // failure goes to the catch block, not to the toast branch.
            onBackgroundSaved(Uri.fromFile(file));
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
            ex.printStackTrace();
        }
    }
}
