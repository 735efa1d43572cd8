/*
 * Lets the user fill a downloaded shape mask with black, a palette or picked color, a gradient
 * image or a pattern image, shown over a preview of AppUtils.selectedBitmap, and returns a PNG
 * snapshot of the card to the caller. The asset lists come either from a config cached under
 * "shapeCropData" or from StaticConfigClient; both paths parse into assetData and feed bindData.
 * Shape, gradient and pattern choices go through loadShape and loadBitmap, which read a cached
 * file or download it and then decode it into shapeBitmap or fillBitmap according to cropMode.
 * applyMask combines those two into imageView1 for the black fill or imageView2 for any other
 * fill. cropMode must be set before loadShape is called, because the decode branch reads it only
 * once the file is ready.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.shapecrop;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters.CategoryAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters.ClickableShapeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters.ColorAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters.ShapeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters.ShapeBitmapAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ShapeCropBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AssetData;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PatternGroup;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StringIntCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.utils.CenterLayoutManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ShapeCropActivity extends AppCompatActivity implements JsonItemCallback, StringIntCallback {

    /**
     * Screen width in pixels, set in setupViews; the preview views and every solid fill bitmap are
     * viewSize by viewSize squares.
     */
    public int viewSize;
    /**
     * Fill that applyMask colors the shape with: a solid bitmap (black by default), or a decoded
     * gradient or pattern image when cropMode is 1.
     */
    public Bitmap fillBitmap;
    public ShapeBitmapAdapter shapeBitmapAdapter;
    public ShapeAdapter gradientAdapter;
    public ClickableShapeAdapter categoryAdapter;
    /**
     * Pattern group whose categories are listed in recyclerView2; onSelected uses its name to
     * prefix the cache file name.
     */
    public PatternGroup selectedPattern;
    public String baseUrl;
    /**
     * Mask decoded while cropMode is 0; it stays null until the first shape file loads.
     */
    public Bitmap shapeBitmap = null;
    /**
     * Thumbnail of the selected image, at most 100 pixels on its longer side, handed to
     * ShapeBitmapAdapter in bindData.
     */
    public Bitmap thumbnail;
    public CategoryAdapter patternAdapter;
    public AssetData assetData;
    public int selectedColor = Color.WHITE;
    /**
     * Cache file name that loadBitmap sets and its download callback reads again once the download
     * finishes.
     */
    public String fileName;
    public int cropMode = 0; // 0: load the shape mask, 1: load the fill image
    public ColorAdapter colorAdapter;

    public ShapeCropBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShapeCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsManager.loadBannerAd(this, binding.appBinding.rootLayout, binding.appBinding.shimmerText, binding.appBinding.containerLayout);
        // AppUtils.selectedBitmap must be set before this activity starts. Example: 1080 wide by
        // 1920 high gives 1.777…, which is not 1, so isNonSquare is true; only an exact square
        // gives false.
        AppUtils.isNonSquare = AppUtils.selectedBitmap.getHeight() / (float) AppUtils.selectedBitmap.getWidth() != 1f;
        // Built before setupViews, because setupViews can call bindData straight from the cached
        // config, and bindData passes the thumbnail to the shape adapter.
        thumbnail = makeThumbnail(AppUtils.selectedBitmap);
        // Highlights the shapes tab's label and icon as the starting tab.
        selectTab(binding.customTextView6, binding.imageView9);
        bindRetryClick();
        setupViews();
    }

    public void bindRetryClick() {
        binding.errorLayout.button.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        fetchConfig();
    }

    /**
     * Hides the retry layout and shows progress while the request runs. The three keys match the
     * shape, gradient and pattern lists that bindData reads from AssetData, and the activity
     * itself is passed to loadConfig.
     */
    public void fetchConfig() {
        binding.errorLayout.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("shapecrop", "1");
            map.put("colorgradient", "1");
            map.put("patterns", "1");

            StaticConfigClient.loadConfig(
                    this,
                    this,
                    "lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/",
                    map, 1);
        } catch (Exception e) {
            // A failure thrown while starting the request puts the retry layout back, so the user
            // can tap its button and call fetchConfig again.
            ErrorReporter.logException(e);
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }

    }

    public void setupViews() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Every preview layer is a square of this width. Example: on a 1080-pixel-wide screen the
        // card, the zoomable image and both masked views are 1080 by 1080.
        viewSize = displayMetrics.widthPixels;

        binding.cardView.getLayoutParams().width = viewSize;
        binding.cardView.getLayoutParams().height = viewSize;
        binding.cardView.requestLayout();
        binding.cardView.setCollageViewRatio(1);
        binding.zoomImageView.getLayoutParams().width = viewSize;
        binding.zoomImageView.getLayoutParams().height = viewSize;
        binding.zoomImageView.requestLayout();
        binding.imageView2.getLayoutParams().width = viewSize;
        binding.imageView2.getLayoutParams().height = viewSize;
        binding.imageView2.requestLayout();

        binding.imageView4.setOnClickListener(this::onCloseClick);

        binding.imageView1.getLayoutParams().width = viewSize;
        binding.imageView1.getLayoutParams().height = viewSize;
        binding.imageView1.requestLayout();

        binding.imageView3.setOnClickListener(this::onColorPickerClick);
        binding.imageView10.setOnClickListener(this::hideCategories);
        binding.imageButton2.setOnClickListener(this::onClearClick);
        binding.imageButton1.setOnClickListener(this::onDoneClick);

        // Palette loaded from a bundled asset; readAsset returns an empty string if the asset
        // cannot be read.
        String yourJsonString = readAsset("rgbcolors.json");
        JsonParser jsonParser = new JsonParser();
        ColorPalette colorPalette = jsonParser.fromJson(yourJsonString, ColorPalette.class);
        ArrayList<ColorItem> colors = colorPalette.getColors();
        // The null entry at index 0 is the "no color" item; onColorSelected treats position 0 as a
        // reset to the black fill.
        colors.add(0, null);

        CenterLayoutManager layoutManager = new CenterLayoutManager(this, 0, false);
        binding.recyclerView4.setLayoutManager(layoutManager);
        colorAdapter = new ColorAdapter(this, colors);
        binding.recyclerView4.setAdapter(colorAdapter);
        binding.recyclerView4.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onColorSelected(colorPalette, position)));

        // The black starting fill already exists when the first shape loads, so that shape is
        // masked at once into imageView1, which is made visible further down.
        fillBitmap = Bitmap.createBitmap(viewSize, viewSize, Bitmap.Config.ARGB_8888);
        fillBitmap.eraseColor(Color.BLACK);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The effect is applied only when the thumb is released, with the progress divided
                // by four (10 becomes 2.5). It is always computed from the original
                // selectedBitmap, so repeated drags do not stack.
                binding.customTextView1.setText("" + seekBar.getProgress());
                float progress = seekBar.getProgress() / 4.0f;
                Bitmap applySeekEffect = AppUtils.applySeekEffect(ShapeCropActivity.this, progress, AppUtils.selectedBitmap);
                binding.zoomImageView.setImageBitmap(applySeekEffect);
            }
        });

        CenterLayoutManager centerLayoutManager2 = new CenterLayoutManager(this, 0, false);
        binding.recyclerView5.setLayoutManager(centerLayoutManager2);
        // Prefix for every relative image URL stored in assetData.
        baseUrl = AppUtils.getBaseUrl(this);

        CenterLayoutManager centerLayoutManager3 = new CenterLayoutManager(this, 0, false);
        binding.recyclerView1.setLayoutManager(centerLayoutManager3);

        CenterLayoutManager centerLayoutManager4 = new CenterLayoutManager(this, 0, false);
        binding.recyclerView2.setLayoutManager(centerLayoutManager4);

        CenterLayoutManager centerLayoutManager5 = new CenterLayoutManager(this, 0, false);
        binding.recyclerView3.setLayoutManager(centerLayoutManager5);

        // A tap position indexes the matching AssetData list: recyclerView1 gradients,
        // recyclerView5 shapes, and recyclerView3 pattern groups.
        binding.recyclerView1.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onGradientSelected(position)));
        binding.zoomImageView.setImageBitmap(AppUtils.selectedBitmap);
        binding.recyclerView5.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onShapeSelected(position)));
        binding.recyclerView3.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onPatternSelected(position)));

        binding.imageView2.setVisibility(View.GONE);
        binding.imageView1.setVisibility(View.VISIBLE);

        // An empty string means no config was saved by an earlier fetch, so the network is used;
        // otherwise the saved JSON is bound without a request.
        String shapeCropData = AppUtils.loadString(this, "shapeCropData");
        if (shapeCropData.equalsIgnoreCase("")) {
            fetchConfig();
        } else {
            JsonParser jParser = new JsonParser();
            assetData = jParser.fromJson(shapeCropData, AssetData.class);
            bindData();
        }

        binding.linearLayoutCompat2.setOnClickListener(this::showShapesTab);
        binding.linearLayoutCompat1.setOnClickListener(this::showPatternsTab);
        binding.linearLayoutCompat3.setOnClickListener(this::showColorTab);
        binding.linearLayoutCompat4.setOnClickListener(this::showImagesTab);
        binding.linearLayoutCompat5.setOnClickListener(this::showGradientsTab);
    }

    /**
     * Reads the whole asset into one buffer and returns it as text; any failure is logged and the
     * empty string is returned.
     */
    public String readAsset(String assetName) {
        String jsonString = "";
        try {

            InputStream is = getAssets().open(assetName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer);

        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }

        return jsonString;
    }

    private void onShapeSelected(int position) {
        // Shape mode makes the loaded file decode into shapeBitmap and re-mask the current fill.
        // For a cached file this happens before loadShape returns; otherwise it happens when the
        // download completes.
        cropMode = 0;
        binding.recyclerView5.scrollToPosition(position);
        loadShape(baseUrl + assetData.getShapeCropData().get(position).getImageUrl(), "");
        shapeBitmapAdapter.selectedPosition = position;
        shapeBitmapAdapter.notifyDataSetChanged();
    }

    private void onGradientSelected(int position) {
        // Fill mode makes the gradient file decode into fillBitmap, which is then shown in
        // imageView2.
        cropMode = 1;
        binding.recyclerView1.scrollToPosition(position);
        loadShape(baseUrl + assetData.getGradientData().get(position).getImageUrl(), "");
        try {
            // Clears the palette highlight, so only the gradient list shows a selection.
            colorAdapter.setSelectedPosition(-1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
        gradientAdapter.selectedPosition = position;
        gradientAdapter.notifyDataSetChanged();
    }

    private void onColorSelected(ColorPalette colorPalette, int position) {
        binding.recyclerView4.scrollToPosition(position);

        try {
            // gradientAdapter is null when the config had no gradients; the resulting exception is
            // caught and logged, and the color is still applied.
            gradientAdapter.selectedPosition = -1;
            gradientAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
        colorAdapter.setSelectedPosition(position);

        // Position 0 is the null entry. It rebuilds the black fill in imageView1, which is the
        // state onDoneClick treats as cut-out mode.
        if (position == 0) {
            fillBitmap = Bitmap.createBitmap(viewSize, viewSize, Bitmap.Config.ARGB_8888);
            fillBitmap.eraseColor(Color.BLACK);
            binding.imageView2.setVisibility(View.GONE);
            binding.imageView1.setVisibility(View.VISIBLE);
            binding.imageView1.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
        } else {
            // Any other entry is parsed with Color.parseColor, which accepts forms such as
            // "#FF0000", and shown through imageView2. onDoneClick saves that state without
            // cutting.
            selectedColor = Color.parseColor(colorPalette.getColors().get(position).getRgb());
            binding.imageView1.setVisibility(View.GONE);
            binding.imageView2.setVisibility(View.VISIBLE);
            fillBitmap = Bitmap.createBitmap(viewSize, viewSize, Bitmap.Config.ARGB_8888);
            fillBitmap.eraseColor(selectedColor);
            binding.imageView2.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
        }
    }

    private void onDoneClick(View view) {
        // Drops any earlier cache before rebuilding it, so the snapshot reflects the current
        // layers rather than a stale capture.
        binding.cardView.destroyDrawingCache();
        binding.cardView.setDrawingCacheEnabled(true);
        binding.cardView.buildDrawingCache();
        binding.cardView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap cardViewBitmap = binding.cardView.getDrawingCache();

        // With the default black fill, the shape area is cut out of the snapshot
        if (binding.imageView1.getVisibility() == View.VISIBLE && shapeBitmap != null) {
            // The snapshot is brought to the 720x720 of the shape in cutOut, which draws it
            // unscaled at 0,0.
            cardViewBitmap = Bitmap.createScaledBitmap(cardViewBitmap, 720, 720, true);
            cardViewBitmap = cutOut(shapeBitmap, cardViewBitmap);
        }

        // saveAndFinish is not called here directly but from the callback handed to
        // showInterstitialAd.
        Bitmap finalCardViewBitmap = cardViewBitmap;
        AdsManager.showInterstitialAd(this, () ->
                saveAndFinish(finalCardViewBitmap));
    }

    private void saveAndFinish(Bitmap finalCardViewBitmap) {
        // The file is always named temp.png inside the ".Create" directory, so each save replaces
        // the previous one. Its file URI goes back to the caller with RESULT_OK.
        String directoryPath = AppUtils.getDirectory(this, ".Create");
        File parentFile = new File(directoryPath);
        String imagePath = saveBitmapToFile(finalCardViewBitmap, parentFile);

        Intent intent = new Intent();
        intent.setData(Uri.fromFile(new File(imagePath)));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Resets to the black fill in the same way as palette position 0, but leaves the palette
     * highlight unchanged.
     */
    private void onClearClick(View view) {
        try {
            gradientAdapter.selectedPosition = -1;
            gradientAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
        fillBitmap = Bitmap.createBitmap(viewSize, viewSize, Bitmap.Config.ARGB_8888);
        fillBitmap.eraseColor(Color.BLACK);
        binding.imageView2.setVisibility(View.GONE);
        binding.imageView1.setVisibility(View.VISIBLE);
        binding.imageView1.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
    }

    private void showImagesTab(View view) {
        // Like the other show methods, this hides the other panels, shows one, and then marks its
        // own label and icon through selectTab; here the panel is linearLayout5.
        binding.linearLayout2.setVisibility(View.GONE);
        binding.linearLayout1.setVisibility(View.GONE);
        binding.recyclerView5.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.VISIBLE);
        binding.recyclerView1.setVisibility(View.GONE);
        selectTab(binding.customTextView4, binding.imageView7);
    }

    private void showGradientsTab(View view) {
        binding.linearLayout2.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.recyclerView5.setVisibility(View.GONE);
        // Shows the gradient list recyclerView1 on its own.
        binding.recyclerView1.setVisibility(View.VISIBLE);
        binding.linearLayout1.setVisibility(View.GONE);
        selectTab(binding.customTextView5, binding.imageView8);
    }

    private void showShapesTab(View view) {
        binding.linearLayout2.setVisibility(View.GONE);
        binding.linearLayout1.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        // Shows the shape list recyclerView5 on its own.
        binding.recyclerView5.setVisibility(View.VISIBLE);
        binding.recyclerView1.setVisibility(View.GONE);
        selectTab(binding.customTextView6, binding.imageView9);
    }

    private void showPatternsTab(View view) {
        binding.linearLayout2.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.recyclerView5.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.GONE);
        // Shows linearLayout1 on its own.
        binding.linearLayout1.setVisibility(View.VISIBLE);
        selectTab(binding.customTextView3, binding.imageView6);
    }

    private void showColorTab(View view) {
        // Shows linearLayout2 with the pattern group list and closes any open category list and
        // its back button, so the panel always reopens at the group level.
        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.recyclerView3.setVisibility(View.VISIBLE);
        binding.recyclerView2.setVisibility(View.GONE);
        binding.imageView10.setVisibility(View.GONE);
        binding.linearLayout1.setVisibility(View.GONE);
        binding.linearLayout5.setVisibility(View.GONE);
        binding.recyclerView5.setVisibility(View.GONE);
        binding.recyclerView1.setVisibility(View.GONE);
        selectTab(binding.customTextView2, binding.imageView5);
    }

    public void selectTab(TextView textView, AppCompatImageView imageView) {
        // Greys all five labels and all five icons first, then blackens the chosen pair. This
        // order matters because the chosen pair is one of the five.
        binding.customTextView6.setTextColor(ColorUtils.getColor(this, R.color.grey_500));
        binding.customTextView2.setTextColor(ColorUtils.getColor(this, R.color.grey_500));
        binding.customTextView3.setTextColor(ColorUtils.getColor(this, R.color.grey_500));
        binding.customTextView4.setTextColor(ColorUtils.getColor(this, R.color.grey_500));
        binding.customTextView5.setTextColor(ColorUtils.getColor(this, R.color.grey_500));
        binding.imageView9.setColorFilter(ColorUtils.getColor(this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
        binding.imageView5.setColorFilter(ColorUtils.getColor(this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
        binding.imageView7.setColorFilter(ColorUtils.getColor(this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
        binding.imageView6.setColorFilter(ColorUtils.getColor(this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
        binding.imageView8.setColorFilter(ColorUtils.getColor(this, R.color.grey_500), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ColorUtils.getColor(this, R.color.black));
        imageView.setColorFilter(ColorUtils.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
    }

    public void bindData() {
        try {
            binding.progressBar.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.VISIBLE);

            // An empty list leaves its adapter null. The first shape is loaded straight away so
            // the preview has a mask; cropMode is still 0 at that point, so the file decodes as
            // the mask.
            if (assetData.getShapeCropData().size() > 0) {
                shapeBitmapAdapter = new ShapeBitmapAdapter(this, assetData.getShapeCropData(), thumbnail);
                binding.recyclerView5.setAdapter(shapeBitmapAdapter);
                loadShape(baseUrl + assetData.getShapeCropData().get(0).getImageUrl(), "");
            }

            if (assetData.getGradientData().size() > 0) {
                gradientAdapter = new ShapeAdapter(baseUrl, assetData.getGradientData());
                binding.recyclerView1.setAdapter(gradientAdapter);
            }

            if (assetData.getPatternData().size() > 0) {
                patternAdapter = new CategoryAdapter(baseUrl, assetData.getPatternData());
                binding.recyclerView3.setAdapter(patternAdapter);
            }
        } catch (Exception exception) {

            // A failure here, for example a list missing from the parsed data, shows the retry
            // layout instead of the content.
            ErrorReporter.logException(exception);

            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void loadShape(String url, String categoryName) {
        // Every kind of asset, whether shape, gradient or pattern, is cached in the same ".Shapes"
        // directory.
        String dirPath = AppUtils.getDirectory(this, ".Shapes");
        loadBitmap(this, url, dirPath, categoryName);
    }

    public void loadBitmap(Context context, String url, String dirPath, String categoryName) {

        // The name is the last path segment, prefixed with the category when one is given.
        // Example: ".../img/heart.png" with "Floral" becomes "Floral_heart.png".
        fileName = url.substring(url.lastIndexOf('/') + 1);
        if (!categoryName.equalsIgnoreCase("")) {
            fileName = categoryName + "_" + fileName;
        }

        File dir = new File(dirPath);
        File file = new File(dir, fileName);

        // A file already on disk is decoded directly; otherwise it is downloaded into dirPath
        // first.
        if (file.exists()) {
            try {
                Uri uri = Uri.fromFile(file);
                FileDescriptor fd = getContentResolver()
                        .openFileDescriptor(uri, "r")
                        .getFileDescriptor();

                // cropMode is read at decode time, not at the time of the click.
                if (cropMode == 0) {
                    shapeBitmap = BitmapFactory.decodeFileDescriptor(fd);
                    // Both views are re-masked, so whichever one is visible shows the new shape
                    // over its fill.
                    binding.imageView1.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
                    binding.imageView2.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
                } else {
                    // A decoded fill image is never the black default, so it is shown in
                    // imageView2, which onDoneClick saves without cutting.
                    binding.imageView1.setVisibility(View.GONE);
                    binding.imageView2.setVisibility(View.VISIBLE);
                    fillBitmap = BitmapFactory.decodeFileDescriptor(fd);
                    binding.imageView2.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
                }
            } catch (Exception ex) {
                ErrorReporter.logException(ex);
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        } else {
            // The non-cancelable dialog blocks further taps until the download callback dismisses
            // it.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading Resource...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            FileDownloader.download(url, dirPath, fileName)
                    .execute()
                    .enqueue(new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            try {
                                progressDialog.dismiss();
                                // Rebuilds the path from the fileName field when the download
                                // finishes, then decodes exactly as in the cached branch above.
                                File dir = new File(dirPath);
                                File file = new File(dir, fileName);

                                try {
                                    Uri uri = Uri.fromFile(file);
                                    FileDescriptor fd = getContentResolver()
                                            .openFileDescriptor(uri, "r")
                                            .getFileDescriptor();
                                    if (cropMode == 0) {
                                        shapeBitmap = BitmapFactory.decodeFileDescriptor(fd);
                                        binding.imageView1.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
                                        binding.imageView2.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
                                    } else {
                                        binding.imageView1.setVisibility(View.GONE);
                                        binding.imageView2.setVisibility(View.VISIBLE);
                                        fillBitmap = BitmapFactory.decodeFileDescriptor(fd);
                                        binding.imageView2.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
                                    }
                                } catch (IOException exception) {
                                    ErrorReporter.logException(exception);
                                    exception.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception ex) {
                                ErrorReporter.logException(ex);
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete(DownloadResult result) {
                            try {
                                // The dialog is dismissed here as well as in onSuccess, so it
                                // closes for whichever of the two callbacks runs.
                                progressDialog.dismiss();
                            } catch (Exception ex) {
                                ErrorReporter.logException(ex);
                                ex.printStackTrace();
                            }
                        }
                    });
        }

    }

    public void openColorPicker() {
        com.azeesoft.lib.colorpicker.ColorPickerDialog colorPickerDialog = com.azeesoft.lib.colorpicker.ColorPickerDialog.createColorPickerDialog(this);
        colorPickerDialog.hideOpacityBar();
        colorPickerDialog.P(Color.BLACK);
        // A picked color becomes a solid fill in imageView2, just like a palette entry, but no
        // palette or gradient highlight changes.
        colorPickerDialog.setOnColorPickedListener((color, hexVal) -> {
            binding.imageView1.setVisibility(View.GONE);
            binding.imageView2.setVisibility(View.VISIBLE);
            fillBitmap = Bitmap.createBitmap(viewSize, viewSize, Bitmap.Config.ARGB_8888);
            fillBitmap.eraseColor(color);
            selectedColor = color;
            binding.imageView2.setImageBitmap(applyMask(fillBitmap, shapeBitmap));
        });
        colorPickerDialog.show();
    }

    private void onPatternSelected(int position) {
        // Opens the category list of the tapped group in recyclerView2 and shows imageView10 to
        // return to the groups. The activity is passed to the adapter, and onSelected loads the
        // tapped category image.
        selectedPattern = assetData.getPatternData().get(position);
        binding.recyclerView3.setVisibility(View.GONE);
        binding.recyclerView2.setVisibility(View.VISIBLE);
        binding.imageView10.setVisibility(View.VISIBLE);
        // Clears the old child views before the new group's adapter is set.
        binding.recyclerView2.removeAllViews();
        categoryAdapter = new ClickableShapeAdapter(baseUrl, selectedPattern.getCategoryList(), this);
        binding.recyclerView2.setAdapter(categoryAdapter);
    }

    private void hideCategories(View view) {
        // Returns from a category list to the pattern group list.
        binding.recyclerView3.setVisibility(View.VISIBLE);
        binding.recyclerView2.setVisibility(View.GONE);
        binding.imageView10.setVisibility(View.GONE);
    }

    private void onColorPickerClick(View view) {
        openColorPicker();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Scales the image so its longer side becomes 100 while keeping its ratio.
     */
    public final Bitmap makeThumbnail(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = width / (float) height;
        int maxSize = 100;
        // maxSize / maxSize is 1, so this compares the ratio with 1. Example: 200x400 (ratio 0.5)
        // becomes 50x100; 400x200 (ratio 2) becomes 100x50; a square takes the else branch and
        // becomes 100x100.
        if (maxSize / (float) maxSize > bitmapRatio) {
            width = (int) (maxSize * bitmapRatio);
            height = maxSize;
        } else {
            height = (int) (maxSize / bitmapRatio);
            width = maxSize;
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public final String saveBitmapToFile(Bitmap bitmap, File file) {
        // Fixed name temp.png inside the given directory.
        File fileWithoutExtension = new File(file, "temp.png");
        String filePath = fileWithoutExtension.getAbsolutePath();
        try {
            FileOutputStream outStream = new FileOutputStream(fileWithoutExtension);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.close();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
        // The path is returned even when writing failed; the failure is only logged.
        return filePath;
    }

    /**
     * Punches the shape out of the snapshot. The shape is always scaled to 720x720, and the result
     * is 720x720, so dstBitmap is expected at that size.
     */
    public Bitmap cutOut(@NonNull Bitmap srcBitmap, Bitmap dstBitmap) {
        srcBitmap = Bitmap.createScaledBitmap(srcBitmap, 720, 720, true);
        Bitmap cutoutBmp = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cutoutBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With DST_OUT the result alpha is the snapshot alpha times (1 - shape alpha). Fully
        // opaque shape pixels leave holes, and semi-transparent edges fade only partly.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The snapshot must be drawn first, as the destination that the shape then removes from.
        canvas.drawBitmap(dstBitmap, 0, 0, null);
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        paint.setXfermode(null);
        return cutoutBmp;
    }

    public final Bitmap applyMask(Bitmap colorBitmap, Bitmap shapeBitmap) {

        Bitmap resultBitmap = null;
        // A null fill gives a null result.
        if (colorBitmap != null) {

            try {

                int width = colorBitmap.getWidth();
                int height = colorBitmap.getHeight();
                resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The mask is stretched to the fill's size so the two line up pixel for pixel; for
                // example, a 720x720 shape over a 1080x1080 fill is scaled to 1080x1080.
                shapeBitmap = Bitmap.createScaledBitmap(shapeBitmap, width, height, true);
                Canvas canvas = new Canvas(resultBitmap);

                // Keep the color only where the shape is opaque
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the fill only where the mask has alpha, so the result alpha is the
                // fill alpha times the mask alpha.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(colorBitmap, 0, 0, null);
                canvas.drawBitmap(shapeBitmap, 0, 0, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);

            } catch (Exception exception) {
                // If shapeBitmap is null, the scaling step throws, the error is logged, and the
                // still-transparent result bitmap is returned.
                ErrorReporter.logException(exception);
                exception.printStackTrace();
            }
        }

        return resultBitmap;
    }

    @Override
    public void onSelected(String item, int position) {
        // A category image is a fill, so fill mode is set before loading; the gradient and palette
        // highlights are cleared.
        cropMode = 1;
        binding.recyclerView2.scrollToPosition(position);
        try {
            gradientAdapter.selectedPosition = -1;
            gradientAdapter.notifyDataSetChanged();
            colorAdapter.setSelectedPosition(-1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
        // selectedPattern is set in onPatternSelected before any category list is shown. Its name
        // prefixes the cache file, so files with the same name in different groups do not collide.
        loadShape(baseUrl + item, selectedPattern.getName());
    }

    /**
     * A non-null result that parses is cached under "shapeCropData", so later launches skip the
     * network. A null result shows the retry layout.
     */
    @Override
    public void onJsonItem(JSONObject data, int viewType) {
        try {
            if (data != null) {
                JsonParser jParser = new JsonParser();
                // Parsing happens before saving, so a reply that fails to parse is not cached.
                assetData = jParser.fromJson(data.toString(), AssetData.class);
                AppUtils.saveString(this, "shapeCropData", data.toString());
                bindData();
            } else {
                binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception exception) {

            // A parse or bind failure shows the retry layout, just as a null reply does.
            ErrorReporter.logException(exception);

            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }

    }

}
