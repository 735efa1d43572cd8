/*
 * Lists preset card sizes read from the bundled custom.json asset in a two-column grid, and turns
 * a chosen size into a blank PNG that is handed to CreatePosterActivity. Tapping an item first
 * shows a dialog offering a rewarded video. After AdsManager reports back, an item whose ratio is
 * "any" opens a width/height entry dialog, and any other item uses its own width and height. Both
 * routes end in createCustomBackground, which fills a bitmap with backgroundColor, writes it into
 * imagesDirectory and starts the editor with the file URI and the size as extras.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.TemplateAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentCustomBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplateItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateListResponse;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CreatePosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.google.android.gms.common.util.Strings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class CustomSizeFragment extends Fragment {
    /**
     * Fill colour for every generated bitmap, set once in the constructor.
     */
    public int backgroundColor;
    public FragmentCustomBinding binding;
    public String imagesDirectory;
    /**
     * Holds the watch-ad dialog. Both of its buttons clear this to null. showCustomSizeDialog uses
     * its own local dialog instead.
     */
    public AlertDialog dialog;
    /**
     * Parsed in setupList from the same list the adapter shows, so a tapped position indexes the
     * matching template here.
     */
    public TemplateListResponse templateData;

    public CustomSizeFragment() {
        this.backgroundColor = Color.parseColor("#e4e2e2");
    }

    /**
     * Width is checked before height. Each failure sets an error on its field and leaves the
     * dialog open, and the dialog is dismissed only when both values pass. Example: width "600"
     * with height "499" errors on height; height "500" creates a 600x500 background.
     */
    private void validateAndCreate(EditText edtWidth, EditText edtHeight, AlertDialog dialog, View view) {
        String strWidth = edtWidth.getText().toString();
        String strHeight = edtHeight.getText().toString();
        if (Strings.isEmptyOrWhitespace(strWidth)) {
            edtWidth.setError("please enter width");
        } else if (!TextUtils.isDigitsOnly(strWidth) || isNotInteger(strWidth)) {
            edtWidth.setError("please enter only numeric width");
        } else {
            // Only values below 500 are refused; 500 itself passes.
            if (Integer.parseInt(strWidth) < 500) {
                edtWidth.setError("please enter width greater than 500 pixels");
                return;
            }
            if (Strings.isEmptyOrWhitespace(strHeight) && TextUtils.isDigitsOnly(strHeight)) {
                edtHeight.setError("please enter height");
                return;
            }
            if (!TextUtils.isDigitsOnly(strHeight) || isNotInteger(strHeight)) {
                edtHeight.setError("please enter only numeric height");
                return;
            } else if (Integer.parseInt(strHeight) >= 500) {
                // The dialog is closed before the bitmap work and before the editor activity
                // starts.
                dialog.dismiss();
                createCustomBackground(this.backgroundColor, Integer.parseInt(strWidth), Integer.parseInt(strHeight));
            } else {
                edtHeight.setError("please enter height greater than 500 pixels");
                return;
            }
        }
    }

    private void onCancelClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        this.dialog = null;
    }

    private void onAdRewardResult(int pos, boolean rewarded) {
        // equalsIgnoreCase means "Any" or "ANY" also opens the free-size dialog.
        if (((CardTemplateItem) templateData.getData().get(pos)).getRatio().equalsIgnoreCase("any"))
            showCustomSizeDialog();
        else
            createCustomBackground(this.backgroundColor, ((CardTemplateItem) templateData.getData().get(pos)).getWidth(), ((CardTemplateItem) templateData.getData().get(pos)).getHeight());
    }

    private void onWatchVideoClick(Activity activity, int pos, DialogInterface dialog, int id) {
        // The choice dialog closes before the ad starts loading; the result arrives later through
        // onAdRewardResult.
        dialog.dismiss();
        this.dialog = null;
        AdsManager.loadRewardedAd(
                activity,
                rewarded -> onAdRewardResult(pos, rewarded)
        );
    }

    private void onItemClick(int pos) {
        showWatchAdDialog(getActivity(), pos);
    }

    // true when the text does not parse as an int
    public boolean isNotInteger(String str) {
        try {
            Integer.parseInt(str);
            return false;
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return true;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without a parent. setupList needs the binding, so it must run after this line.
        binding = FragmentCustomBinding.inflate(layoutInflater);
        setupList();
        // Generated backgrounds go into the hidden ".images" folder. This is set only after
        // setupList, but no tap can arrive before the view is returned.
        this.imagesDirectory = AppUtils.getFolderPath(this.getActivity(), ".images");
        return binding.getRoot();
    }

    /**
     * Sizes the buffer from available() and decodes it with the platform default charset. Any
     * exception is logged and yields an empty string, which setupList then passes to the JSON
     * parser.
     */
    public String readAssetText(String str) {
        String content;
        try {
            InputStream open = this.requireActivity().getAssets().open(str);
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            open.close();
            content = new String(buffer);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            content = "";
        }
        return content;
    }

    /**
     * Builds the entry dialog from alert_createcustom. Its create button keeps the dialog open
     * until validateAndCreate accepts both values.
     */
    public void showCustomSizeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View inflate = requireActivity().getLayoutInflater().inflate(R.layout.alert_createcustom, null);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        EditText edtWidth = inflate.findViewById(R.id.edt_width);
        EditText edtHeight = inflate.findViewById(R.id.edt_height);
        Button btnCreate = inflate.findViewById(R.id.btn_create);

        btnCreate.setOnClickListener(view -> validateAndCreate(edtWidth, edtHeight, dialog, view));

        dialog.show();
    }

    /**
     * The tapped index travels through the positive button to onWatchVideoClick and then to
     * onAdRewardResult.
     */
    public void showWatchAdDialog(Activity activity, int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String resourceString = activity.getString(R.string.ad_free_exp_dialog_title);
        String description = activity.getString(R.string.ad_free_exp_dialog);
        builder.setTitle(resourceString)
                .setMessage(description)
                .setNegativeButton("Cancel", (dialog, id) -> onCancelClick(dialog, id))
                .setPositiveButton("Watch Video", (dialog, id) -> onWatchVideoClick(activity, index, dialog, id));
        // Stored in the field so that either button handler can clear it.
        dialog = builder.create();
        dialog.show();
    }

    public void setupList() {
        AnalyticsLogger.logScreenView(getActivity(), "CreateFragment");
        String readText = readAssetText("custom.json");
        templateData = new JsonParser().fromJson(readText, TemplateListResponse.class);
        // Two columns that scroll vertically.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A raw ArrayList cast is needed because the adapter takes an ArrayList.
        TemplateAdapter adapter = new TemplateAdapter(getActivity(), (ArrayList) templateData.getData());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        // RecyclerItemClickListener reports the tapped adapter position, which onItemClick passes
        // to the ad dialog.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (pos) -> onItemClick(pos)));
    }

    /**
     * ARGB_4444 uses 2 bytes per pixel, so 1080x1920 needs about 4.1 MB instead of 8.3 MB for
     * ARGB_8888. If allocation still fails, the method returns without starting the editor.
     */
    public void createCustomBackground(int color, int width, int height) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            return;
        }
        bitmap.eraseColor(color);
        // The millisecond timestamp gives each generated file its own name.
        File file = new File(this.imagesDirectory, "Color_" + System.currentTimeMillis() + ".png");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The editor starts only after the file has been flushed and closed. Any write error
            // is logged and no editor opens.
            Intent intent = new Intent(this.getActivity(), CreatePosterActivity.class);
            intent.putExtra("isposter", false);
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.setData(Uri.fromFile(file));
            startActivity(intent);
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
            ex.printStackTrace();
        }
    }
}
