/*
 * Loads the image at FilterLoader.tempPath into a GL image view, lets the user stack tool effects
 * on it, and saves the result as a PNG. setupViews shows a progress dialog, builds the tool panel
 * and registers the native image loader, then setupToolList builds the tool strip. On the first
 * layout pass, adjustToolbarLayout sizes the panels, creates the history list and calls
 * loadImages, whose full-size bitmap goes to showBitmap, which fits the view and closes the
 * dialog. Saving renders the result bitmap, writes it to a file and finishes with the new path
 * placed back in the same static FilterLoader.tempPath.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.base.BaseActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.HistoryAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.ToolAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.EffectView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener.HistoryListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EditorToolPanel;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.EffectComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.FilterComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.DialogHelper;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.wysaid.models.ConfigFilter;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Acts as host for the tool panel and adapters: the adapters call back into onChildSelected,
 * onToolPanelToggled and onConfigSelected, and the GL view reports removed configs through
 * onRemoveConfigs.
 */
public class PhotoEditorActivity extends BaseActivity implements EffectView, ComponentHost, HistoryListener, ImageGLSurfaceView.ConfigCallback
{

    public RelativeLayout mainLayout;
    public ProgressDialog progressDialog;
    public View marginView;
    public EditorToolPanel toolPanel;
    public ToolAdapter toolAdapter;
    public HistoryAdapter historyAdapter;
    public View toolChildView;
    public View toolChildMarginView;
    /**
     * Holds and renders the applied configs; reset, history, exit checks and saving all go through
     * it.
     */
    public ImageGLSurfaceView imageView;
    public RecyclerView toolRecycler;
    public RecyclerView historyRecycler;
    public RelativeLayout toolEditLayout;
    public RelativeLayout historyLayout;
    public RelativeLayout transparentHomeLayout;
    public RelativeLayout filterGroupLayout;
    public LinearLayout historyButton;
    public TextView historyLabel;
    public LinearLayout historyDoneButton;
    /**
     * Small 240x320-target copy of the source image, filled in loadImages and passed to every
     * applyEffect call; it stays null until that load finishes.
     */
    public Bitmap originalBitmap;
    /**
     * Component whose view currently sits in the tool child slot; switchEffect and onBackPressed
     * use its type to decide on filter reset and collapse.
     */
    public BaseComponent currentEffect;
    public Activity activity;
    /**
     * Only read and cleared in switchEffect; when it is true and the user leaves a FilterComponent
     * for another kind, the "filter" config is removed.
     */
    public boolean effectBoolean = false;
    public LinearLayout doneButton;
    /**
     * Display width in pixels, set once in setupViews and used for tool item size, history panel
     * width and image fitting.
     */
    public int screenWidth;

    @Override
    public void bindViews(Bundle savedInstanceState)
    {
        imageView = findViewById(R.id.img_main);
        toolEditLayout = findViewById(R.id.rel_tool_edit);
        toolRecycler = findViewById(R.id.rcv_tool_main);
        toolChildView = findViewById(R.id.view_tool_child);
        toolChildMarginView = findViewById(R.id.view_margin_tool_child);
        filterGroupLayout = findViewById(R.id.view_filter_group);
        marginView = findViewById(R.id.view_margin);
        historyLayout = findViewById(R.id.rel_history);
        RelativeLayout appBarLayout = findViewById(R.id.appbar);
        // The history and done buttons are looked up inside the app bar, not the whole content
        // view.
        historyButton = appBarLayout.findViewById(R.id.lnl_history);
        transparentHomeLayout = findViewById(R.id.rel_transparent_home);
        historyRecycler = findViewById(R.id.rcv_history);
        historyDoneButton = findViewById(R.id.lnl_history_done);
        historyLabel = findViewById(R.id.lbl_history_content);
        doneButton = appBarLayout.findViewById(R.id.lnl_done);
        mainLayout = findViewById(R.id.rel_main);
    }

    private void onHistoryButtonClick(View view)
    {
        toggleHistory();
    }

    private void onTransparentHomeClick(View view)
    {
        animateDoneButton();
    }

    private void onHistoryLayoutClick(View view)
    {
        animateDoneButton();
    }

    private void onHistoryDoneClick(View view)
    {
        onResetClick();
    }

    private void onSaveClick(View view)
    {
        saveImage();
    }

    @Override
    public void setClickListeners()
    {
        // Taps on the dimmed backdrop or the history panel only shake the history done button,
        // which keeps the panel open until it is used.
        historyButton.setOnClickListener(this::onHistoryButtonClick);
        transparentHomeLayout.setOnClickListener(this::onTransparentHomeClick);
        historyLayout.setOnClickListener(this::onHistoryLayoutClick);
        historyDoneButton.setOnClickListener(this::onHistoryDoneClick);
        doneButton.setOnClickListener(this::onSaveClick);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_photo_editor;
    }

    public void onResetClick()
    {
        // Closes the history panel first, then drops every config from the image view.
        toggleHistory();
        imageView.removeConfigs();
    }

    public void toggleHistory()
    {
        // Only VISIBLE and GONE are handled, so a panel left INVISIBLE makes this call do nothing.
        if (historyLayout.getVisibility() == View.VISIBLE)
        {
            transparentHomeLayout.setVisibility(View.GONE);
            ViewAnimations.slideOutHorizontal(true, historyLayout, null);
        } else if (historyLayout.getVisibility() == View.GONE)
        {
            // The adapter is refilled from the view's current config map each time the panel
            // opens, so it lists what is applied now.
            historyAdapter.setFilters(imageView.getMapConfig());
            if (historyAdapter.getItemCount() > 0)
            {
                historyLabel.setText("Select one to remove or remove all");
            } else
            {
                historyLabel.setText("No history");
            }
            // The dimmed backdrop appears only after the slide-in animation completes.
            ViewAnimations.slideInHorizontal(true, historyLayout, () -> PhotoEditorActivity.this.showTransparentHome());
        }
    }

    private void showTransparentHome()
    {
        transparentHomeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupViews()
    {
        activity = PhotoEditorActivity.this;
        // This dialog stays up until showBitmap dismisses it after the first image arrives.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Processing...");
        progressDialog.show();

        // The panel receives the parent of the placeholder child view, the same container
        // switchEffect later swaps component views into.
        toolPanel = new EditorToolPanel(
                this,
                (ViewGroup) toolChildView.getParent(),
                this);

        imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        imageView.setBackgroundColor(0);
        // From here the native library loads any image it needs through loadImageCallback below.
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        PhotoEditorActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        imageView.setConfigCallback(this);
        // Must run after toolPanel is built, since the tool list comes from toolPanel.getTools().
        setupToolList();
    }

    @Override
    public boolean isToolbarEnabled()
    {
        return true;
    }

    @Override
    public String getToolbarTitle()
    {
        return "Photo Edit";
    }

    public void animateDoneButton()
    {
        ViewAnimations.shakeView(PhotoEditorActivity.this, historyDoneButton);
    }

    /**
     * Replaced with a millisecond timestamp name on every save, so each save normally writes a new
     * file.
     */
    public String tempFileName = "temp.png";

    public void saveImage()
    {
        final ProgressDialog dialog = new ProgressDialog(PhotoEditorActivity.this);
        dialog.setMessage("Processing...");
        dialog.setCancelable(false);
        dialog.show();
        // Output goes to the ".Create" directory that AppUtils resolves for this activity.
        final File saveDirectory = new File(AppUtils.getSaveDirectory(activity, ".Create"));
        tempFileName = System.currentTimeMillis() + ".png";
        // The GL view hands back the rendered bitmap through a callback, and the name is read from
        // tempFileName when it fires.
        imageView.getResultBitmap((bitmap) -> saveBitmapAndFinish(dialog, saveDirectory, bitmap));
    }

    private void saveBitmapAndFinish(ProgressDialog dialog, File saveDirectory, Bitmap bitmap)
    {
        saveBitmapToFile(dialog, bitmap, saveDirectory, tempFileName);
    }

    public final void saveBitmapToFile(final ProgressDialog dialog, Bitmap bitmap, File sdCardDirectory, String filename)
    {
        File image = new File(sdCardDirectory, filename);
        final String path = image.getAbsolutePath();
        if (image.exists())
        {
            // Any file already at that path is deleted before writing.
            image.delete();
        }
        try
            {
                FileOutputStream outStream = new FileOutputStream(image);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.close();
            // The dialog is dismissed before the ad or finish runs; on failure the exception is
            // logged and the dialog is dismissed so the screen stays usable.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
                // The ad and the finish are posted to the UI thread whichever thread delivered the
                // bitmap.
                runOnUiThread(() -> {
                    // Premium users finish at once; others finish in the interstitial's completion
                    // callback.
                    if (AppUtils.isPremiumUser(PhotoEditorActivity.this))
                    {
                        finishWithResult(path);
                    } else
                    {
                        AdsManager.showInterstitialOrLoad(PhotoEditorActivity.this, () -> {
                            finishWithResult(path);
                        });
                    }
                });
            } catch (Exception e)
            {
                ErrorReporter.logException(e);
                e.printStackTrace();
                if (dialog != null && dialog.isShowing())
                {
                    dialog.dismiss();
                }
            }
    }

    private void finishWithResult(String path)
    {
        Intent intent = new Intent();
        // The saved path goes back through the static FilterLoader.tempPath, not as an extra, so
        // the result intent carries no data.
        FilterLoader.tempPath = path;
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    public final void adjustToolbarLayout()
    {
        // Height reserved for the history row, e.g. screenWidth 1080 gives 1.3 × 1080 / 7 ≈
        // 200.57, truncated to 200.
        final int historyHeight = (int) (1.3f * screenWidth / 7);
        // Sizing waits for a layout pass so real heights can be read; the listener removes itself
        // at the end, so this body runs once.
        toolRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                View transparentView = findViewById(R.id.view_transparent_tool);
                int footerRecyclerHeight = toolRecycler.getHeight();
                int candidateHeight = filterGroupLayout.getHeight();
                int marginHeight = marginView.getHeight();
                // History panel spans from the history button's x to the right edge less 16 px,
                // e.g. 1080 − 900 − 16 = 164.
                historyLayout.getLayoutParams().width = (int) (screenWidth - historyButton.getX() - 16);
                // The panel starts hidden, so the first toggleHistory call takes the slide-in
                // branch.
                ViewAnimations.slideOutHorizontal(true, historyLayout, null);

                // historyAdapter exists only after this point; toggleHistory relies on it being
                // set.
                setupHistoryList();

                toolChildMarginView.getLayoutParams().height = footerRecyclerHeight;
                // Tool area height is tool strip + history row + filter group + margin + 16 px
                // padding.
                toolEditLayout.getLayoutParams().height = footerRecyclerHeight + historyHeight + candidateHeight + marginHeight + 16;
                transparentView.getLayoutParams().height = footerRecyclerHeight + historyHeight + candidateHeight + 16;
                transparentHomeLayout.setVisibility(View.GONE);
                // Images load only after layout, so mainLayout has a measured height when
                // showBitmap fits the image.
                loadImages();
                toolRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void loadImages()
    {
        // The GL view also gets the path itself, along with the decoded bitmaps below.
        imageView.setPathImageOrigin(FilterLoader.tempPath);
        // skipMemoryCache makes Glide decode the file again instead of reusing a cached bitmap for
        // the same path.
        Glide.with(PhotoEditorActivity.this).asBitmap().
                skipMemoryCache(true)
                .load(FilterLoader.tempPath)
                .into(new CustomTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition)
                    {
                        showBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder)
                    {
                    }
                });

        Glide.with(activity).asBitmap().load(FilterLoader.tempPath).
                skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>(240, 320)
                {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition)
                    {
                        originalBitmap = bitmap;
                        toolAdapter.saveSelectedTool();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder)
                    {
                    }
                });
    }

    /**
     * Aspect-fits the bitmap into the screen width and main layout height, then shows it and
     * reapplies configs.
     */
    public final void showBitmap(Bitmap bitmap)
    {
        int resultWidth, resultHeight;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float viewWidth = screenWidth;
        float viewHeight = mainLayout.getHeight();
        // Wider view than image means height limits: view 1080x1500 (0.72) and image 1000x2000
        // (0.5) give 1500 high by 750 wide; an image 2000x1000 (2.0) instead gives 1080 wide by
        // 540 high.
        if (viewWidth / viewHeight > imageWidth / imageHeight)
        {
            resultHeight = (int) viewHeight;
            resultWidth = (int) (resultHeight * imageWidth / imageHeight);
        } else
        {
            resultWidth = (int) viewWidth;
            resultHeight = (int) (resultWidth * imageHeight / imageWidth);
        }
        // If mainLayout has height 0, its ratio is infinite, the first branch sets height 0 and
        // width 0, and the image falls back to its natural size.
        if (resultHeight == 0 || resultWidth == 0)
        {
            resultWidth = (int) imageWidth;
            resultHeight = (int) imageHeight;
        }
        imageView.getLayoutParams().width = resultWidth;
        imageView.getLayoutParams().height = resultHeight;
        imageView.setImageBitmap(bitmap);
        imageView.refreshImage();
        // Reapplies the current configs to the newly set bitmap.
        imageView.setFilterCurrentWithConfigForced();
        // Only the first call clears the tool area background and dismisses the dialog; later
        // calls skip both.
        if (progressDialog.isShowing())
        {
            toolEditLayout.setBackgroundColor(getResources().getColor(R.color.trans));
            progressDialog.dismiss();
        }
    }

    public final void setupToolList()
    {
        // Tool item size is a fifth of the width less a tenth of that, e.g. 1080 / 5 = 216, 216 −
        // 21 = 195.
        int minMargin = (screenWidth / 5);
        int itemSize = minMargin - (minMargin / 10);
        toolAdapter = new ToolAdapter(PhotoEditorActivity.this, itemSize, toolPanel.getTools(), PhotoEditorActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PhotoEditorActivity.this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        toolRecycler.setLayoutManager(layoutManager);
        toolRecycler.setAdapter(toolAdapter);
        // Registers the one-shot layout listener that sizes panels and starts image loading.
        adjustToolbarLayout();
    }

    public final void setupHistoryList()
    {
        historyAdapter = new HistoryAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PhotoEditorActivity.this);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setNestedScrollingEnabled(true);
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setAdapter(historyAdapter);

    }

    @Override
    public void onToolPanelToggled(boolean fullscreen)
    {
        // Fullscreen hides the tool strip and its margin; the other case slides the strip back and
        // restores the margin once the animation ends.
        if (fullscreen)
        {
            toolChildMarginView.setVisibility(View.GONE);
            toolAdapter.refresh(true);
            ViewAnimations.slideDownAndHide(toolRecycler, () -> PhotoEditorActivity.this.hideToolPanel());
        } else
        {
            ViewAnimations.slideUpAndShow(toolRecycler, () -> PhotoEditorActivity.this.showMarginView());
        }
    }

    private void hideToolPanel()
    {
        toolAdapter.refresh(false);
    }

    private void showMarginView()
    {
        toolChildMarginView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChildSelected(int position, String tag, BaseComponent component)
    {
        ViewAnimations.smoothScrollToPosition(position, toolRecycler);

        // The strip still scrolls to the item, but the effect switches only when the component
        // supplies a view.
        if (component != null && component.getView() != null)
        {
            switchEffect(tag, component);
        }
    }



    public final void switchEffect(String tag, BaseComponent component)
    {
        // Leaving a FilterComponent for another kind while effectBoolean is set removes the
        // "filter" config and resets that component.
        if (effectBoolean && !(component instanceof FilterComponent)
                && currentEffect != null
                && currentEffect instanceof FilterComponent)
        {
            effectBoolean = false;
            imageView.removeConfig("filter");
            ((FilterComponent) currentEffect).reset();
        }
        currentEffect = component;
        // The new component's view goes in at the old view's index, keeping its place in the
        // container, and toolChildView tracks it so the next swap finds it.
        ViewGroup parent = (ViewGroup) toolChildView.getParent();
        int viewIndex = parent.indexOfChild(toolChildView);
        parent.removeView(toolChildView);
        parent.addView(component.getView(), viewIndex);
        toolChildView = component.getView();
        // applyEffect receives originalBitmap, which is null if the small load has not finished.
        toolPanel.applyEffect(tag, originalBitmap, imageView);
    }

    @Override
    public void onConfigSelected(ConfigFilter configFilter)
    {
        // Called from the history list; ignored when the view has no config map or no config was
        // chosen.
        if (imageView.getMapConfig() != null && configFilter != null)
        {
            imageView.configByHistory(configFilter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 112 reloads the displayed image from the KEY_PATH_BY_TEMP extra; 111 reloads
        // the current component only when it is a FilterComponent.
        if (requestCode == 112 && resultCode == RESULT_OK)
        {
            loadImageFromIntent(data);
        } else if (requestCode == 111 && resultCode == RESULT_OK)
        {
            if (currentEffect instanceof FilterComponent)
            {
                ((FilterComponent) currentEffect).reload();
            }
        }
    }

    public final void loadImageFromIntent(Intent data)
    {
        if (data != null)
        {
            File file = new File(data.getStringExtra("KEY_PATH_BY_TEMP"));
            // This load keeps the memory cache, unlike loadImages, and updates only the displayed
            // bitmap, not originalBitmap.
            Glide.with(this).asBitmap()
                    .skipMemoryCache(false)
                    .load(file)
                    .into(new CustomTarget<Bitmap>()
            {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder)
                {
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                {
                    showBitmap(resource);
                }
            });
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes the history panel if it is anything other than GONE, then collapses an
        // expanded EffectComponent, and only then asks to exit.
        if (historyLayout.getVisibility() != View.GONE)
        {
            transparentHomeLayout.setVisibility(View.GONE);
            ViewAnimations.slideOutHorizontal(true, historyLayout, null);
        } else
        {
            if (currentEffect != null && currentEffect instanceof EffectComponent)
            {
                EffectComponent effectComponent = (EffectComponent) currentEffect;
                if (effectComponent.isExpanded())
                {
                    effectComponent.collapse();
                } else
                {
                    confirmExit();
                }
            } else
            {
                confirmExit();
            }
        }
    }

    public final void confirmExit()
    {
        // The exit warning is shown only when configs are applied; otherwise the activity finishes
        // at once.
        if (imageView != null && imageView.hasConfig())
        {
            DialogHelper.showDialog(
                    PhotoEditorActivity.this,
                    "Warning!",
                    "Are you sure you want to exit without saving?",
                    (di, which) -> PhotoEditorActivity.this.onExitConfirmed(di, which));
        } else
        {
            finish();
        }
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int i)
    {
        finish();
    }

    @Override
    public void onRemoveConfigs(Map<String, Boolean> map)
    {
        // A null or empty map is ignored; otherwise the tool panel updates its options from the
        // removed entries.
        if (map != null && map.size() > 0)
        {
            toolPanel.updateOptions(map);
        }
    }

    /**
     * Called by the native library to load a named image; the blocking submit().get() waits for
     * Glide on the calling thread, and null is returned on any failure.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback()
    {
        @Override
        public Bitmap loadImage(String name, Object arg)
        {
            try
            {
                Bitmap bmp = Glide.with(activity).asBitmap().load(name).submit().get();
                // A mutable copy of the decoded bitmap is returned.
                return bmp.copy(bmp.getConfig(), true);
            } catch (Exception e)
            {
                ErrorReporter.logException(e);
            }
            return null;
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg)
        {
            Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache");
            // The native side is done with the bitmap, so it is recycled here; it must not be used
            // afterwards.
            bmp.recycle();
        }
    };

    @Override
    public void onResume()
    {
        super.onResume();
        // Makes the GL view visible again if it was GONE, and forwards the resume to it.
        if (imageView != null)
        {
            if (imageView.getVisibility() == View.GONE)
            {
                imageView.setVisibility(View.VISIBLE);
            }
            imageView.onResume();
        }

    }



}
