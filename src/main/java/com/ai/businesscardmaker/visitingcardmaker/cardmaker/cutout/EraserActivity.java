/*
 * Runs an interactive cutout editor on the image in AppUtils.selectedBitmap: once the layout is
 * measured it scales the image to fit the view, then lets the user erase, paint the original back
 * through a green-tinted preview, keep only what lies inside a drawn outline, or flood-fill areas
 * to transparent. Each edit is recorded as one entry across four parallel undo lists (path, type,
 * width, cleared pixels), and the display is rebuilt by replaying those entries over
 * originalBitmap. When the list reaches maxUndoSteps, the oldest entry is baked into
 * originalBitmap. Saving writes the working bitmap to a PNG and returns its file URI as the
 * activity result. Auto-erase uploads the bitmap as Base64 and restarts the editor on the image
 * that comes back through onJsonItem.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.EraserBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Vector;

import org.json.JSONObject;

/**
 * Also receives the auto-erase server reply as a JsonItemCallback through onJsonItem.
 */
public class EraserActivity extends AppCompatActivity implements JsonItemCallback {

    /**
     * When true, every touch is forwarded to the zoomable image view instead of editing the
     * bitmap.
     */
    public boolean isPanning=false;
    public EraserBinding binding;
    /**
     * Brush diameter in screen pixels. seekBar3 progress p maps to p + 20, and startStroke divides
     * it by the zoom to get a width in bitmap pixels.
     */
    public float brushSize = 70f;
    /**
     * Current tool: 1 is erase, and the named constants cover the others. Pan is never stored
     * here, because switchToPanMode only sets isPanning.
     */
    public int mode = 1;
    /**
     * After this many move events the stroke sets strokeLimitReached, and from then on a second
     * finger no longer diverts the gesture to pan and zoom.
     */
    public int maxStrokePoints = 20;
    public ProgressDialog progressDialog;
    public Point point;
    /**
     * Screen density truncated to an int, so 2.75 becomes 2.
     */
    public int dpiValue;
    public Bitmap originalBitmap;
    public int viewWidth;
    public int viewHeight;
    /**
     * Density-scaled height that the fill modes subtract from a touch y before mapping it to
     * bitmap coordinates.
     */
    public float dh;
    /**
     * sourceBitmap is the input image; templateBitmap is its fitted copy and serves as the brush
     * pattern and the pixel source for revertLastFill; workingBitmap is the edited image on
     * screen.
     */
    public Bitmap sourceBitmap, workingBitmap, templateBitmap;
    public Canvas workingCanvas;
    /**
     * Index i of undoPathList, undoPathTypes, undoPathWidth and undoPixelList together describe
     * one edit, so every add or remove must touch all four. The redo lists follow the same
     * pairing.
     */
    public final ArrayList<Path> undoPathList = new ArrayList<>();
    public final ArrayList<Path> redoPathList = new ArrayList<>();
    public final ArrayList<Vector<Point>> redoPixelList = new ArrayList<>();
    public final ArrayList<Vector<Point>> undoPixelList = new ArrayList<>();
    public String savedImagePath;
    /**
     * 0 means idle, 1 a stroke in progress and 5 pan or zoom. Undo, redo, save and resetZoom only
     * act at 0.
     */
    public int touchState = 0;
    final static int BRUSH = 2, RESTORE = 7, FILL = 3, AutoFill = 4, PAN = 5;
    /**
     * Coordinates cleared by the current fill. pushStroke moves them into undoPixelList so that a
     * replay can clear them again.
     */
    public Vector<Point> currentPixels;
    /**
     * eraserSize is the vertical offset in screen pixels between the finger and the point actually
     * edited. threashold is the per-channel RGB tolerance that colorsMatch uses.
     */
    public int eraserSize = 20, threashold = 50;
    /**
     * Maximum number of undo entries kept before the oldest is merged into originalBitmap.
     */
    public int maxUndoSteps = 10;
    public boolean isSaving;
    public Vector<Integer> undoPathWidth = new Vector<Integer>();


    /**
     * Screen position of the latest move event, fed to the cursor and the stroke.
     */
    public float oldX2 = 0f, oldY2 = 0f;
    public Vector<Integer> undoPathTypes = new Vector<Integer>();
    /**
     * Set by createScaledSource when it produced a resized copy instead of returning the source
     * itself.
     */
    public boolean bitFlag;
    public Vector<Integer> redoWidth = new Vector<Integer>();
    public Vector<Integer> redoType = new Vector<Integer>();

    /**
     * Makes the window fullscreen, inflates the layout and wires the buttons. Building the bitmaps
     * waits for layout, because the fit calculation needs the view's measured size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = EraserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Premium users get a different icon for the auto-erase button and later skip the
        // interstitial ad after saving.
        if (AppUtils.isPremium(EraserActivity.this)) {
            isPremiumUser = true;
            binding.imageView3.setImageResource(R.drawable.ic_effect2);
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imageView4.setOnClickListener(this::onBackClick);
        AdsManager.loadBannerAd(this, binding.toolbar.rootLayout, binding.toolbar.shimmerText, binding.toolbar.containerLayout);

        onClickListener();

        // Read before waitForLayout, since setupViews scales this bitmap as soon as the layout
        // pass finishes.
        sourceBitmap = AppUtils.selectedBitmap;
        resetZoom();

        waitForLayout();

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Before layout the view's width and height are 0. The listener removes itself first so that
     * setupViews runs only once per call.
     */
    public void waitForLayout() {
        final ViewTreeObserver observer = binding.relativeLayout.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.relativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    viewWidth = binding.relativeLayout.getWidth();
                    viewHeight = binding.relativeLayout.getHeight();
                    setupViews();
                }
            });
        }
    }

    /**
     * Builds the editing state from sourceBitmap. onJsonItem calls it again with a new source,
     * which rebuilds the bitmaps and clears all history.
     */
    public void setupViews() {
        binding.progressBar.setVisibility(View.GONE);
        resetPaths();
        computeScreenMetrics();
        initWorkingBitmaps();
        // Places the brush cursor at the centre of the screen until the first touch.
        updateBrushCursor(point.x / 2, point.y / 2);

        binding.touchImageView.setOnTouchListener((v, event) -> onCanvasTouch(v, event));
        // Progress 0..150 maps to a brush size of 20..170, so the default size of 70 starts at
        // progress 50.
        binding.seekBar3.setMax(250 - 100);
        binding.seekBar3.setProgress((int) (brushSize - 20));
        binding.seekBar3.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                        brushSize = p + 20;
                        updateBrushRadius();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
        // Progress 0..350 sets the finger-to-brush offset directly in screen pixels.
        binding.seekBar1.setMax(500 - 150);
        binding.seekBar1.setProgress(eraserSize);
        binding.seekBar1.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                        eraserSize = p;
                        updateEraserSize();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
        // Tolerance range 0..50, starting at 25.
        binding.seekBar2.setMax(75 - 25);
        binding.seekBar2.setProgress(75 - 50);
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The tolerance is applied only on release, so a drag does not refill on every tick.
            // In AutoFill the last fill is undone and redone with the new tolerance; in FILL every
            // pixel matching the seed colour is cleared again and added to currentPixels without a
            // new history entry.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mode == FILL || mode == AutoFill) {
                    threashold = seekBar.getProgress();
                    if (hasUnsavedStroke) {
                        if (mode == AutoFill) {
                            shouldUndoLast = true;
                            scheduleFloodFill();
                        } else if (mode == FILL) {
                            replaceMatchingColor(workingBitmap, workingBitmap.getPixel(touchX, touchY), Color.TRANSPARENT);
                        }
                    }

                }
            }
        });
    }

    /**
     * With density 2.75, dpiValue is 2 and dh is 132, because the integer density is used and not
     * the exact one.
     */
    public void computeScreenMetrics() {
        Display display = getWindowManager().getDefaultDisplay();
        point = new Point();
        display.getSize(point);
        dpiValue = (int) (getResources().getDisplayMetrics().density);
        float b = dpiValue;

        dh = b * 66;
    }

    /**
     * Wires the toolbar and tool buttons; each handler just delegates to the matching mode or
     * history method.
     */
    public void onClickListener() {
        binding.imageView1.setOnClickListener(v -> onResetZoomClick(v));
        binding.imageView10.setOnClickListener(v -> onClearClick(v));
        binding.imageView12.setOnClickListener(v -> onUndoClick(v));
        binding.imageView9.setOnClickListener(v -> onRedoClick(v));
        binding.imageView11.setOnClickListener(v -> onSaveClick(v));
        binding.linearLayoutCompat4.setOnClickListener(v -> onRestoreClick(v));
        binding.linearLayoutCompat3.setOnClickListener(v -> onEraseClick(v));
        binding.linearLayoutCompat5.setOnClickListener(v -> onPatternClick(v));
        binding.linearLayoutCompat1.setOnClickListener(v -> onEffectClick(v));
        binding.linearLayoutCompat6.setOnClickListener(v -> onPanClick(v));
        binding.linearLayoutCompat2.setOnClickListener(v -> onAutoEraseClick(v));
    }

    private void onAutoEraseClick(View v) {
        startAutoErase();
    }

    private void onPanClick(View v) {
        switchToPanMode();
    }

    private void onEffectClick(View v) {
        switchToEffectMode();
    }

    private void onPatternClick(View v) {
        switchToPatternMode();
    }

    private void onEraseClick(View v) {
        switchToEraseMode();
    }

    private void onRestoreClick(View v) {
        switchToRestoreMode();

    }

    private void onSaveClick(View v) {

        saveImage();
    }

    private void onRedoClick(View v) {
        redo();

    }

    private void onUndoClick(View v) {
        undo();
    }

    private void onClearClick(View v) {

        showClearConfirm();

    }

    private void onResetZoomClick(View v) {
        resetZoom();
    }

    /**
     * originalBitmap is the base that redrawStrokes always restarts from, and workingBitmap is a
     * separate mutable copy shown in the view. Switching to erase mode at the end makes erase the
     * starting tool.
     */
    public void initWorkingBitmaps() {
        bitFlag = false;
        workingCanvas = null;
        templateBitmap = createScaledSource();
        originalBitmap = templateBitmap.copy(Bitmap.Config.ARGB_8888, true);
        workingBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        workingCanvas = new Canvas(workingBitmap);
        workingCanvas.drawBitmap(originalBitmap, 0, 0, null);
        binding.touchImageView.setImageBitmap(workingBitmap);
        clearHistory();
        switchToEraseMode();
    }

    /**
     * Fits the image to the view along its longer side. A 2000x1000 source in a 1080-wide view
     * gives 1080x540 with scale a = 0.54; a 1000x2000 source in a 1600-tall view gives 800x1600
     * with a = 0.8. In both branches h equals h1 * a, so top works out to 0. If the fitted size is
     * larger than the source in either dimension, the source is returned without resizing.
     */
    public Bitmap createScaledSource() {

        Bitmap tmp = null;
        float w1 = sourceBitmap.getWidth();
        float h1 = sourceBitmap.getHeight();
        float f;
        float w,h;
        if (w1 > h1) {
            f = viewWidth;
            h = f * h1 / w1;
            w = f;
        } else {
            h = viewHeight;
            w = h * w1 / h1;
        }
        if (w > w1 || h > h1) {
            tmp = sourceBitmap;
        } else {
            float a = w / w1;
            float top = (h - (h1 * a)) * 0.5f;
            tmp = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tmp);
            Matrix matrix = new Matrix();
            matrix.postTranslate(0, top);
            matrix.preScale(a, a);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            canvas.drawBitmap(sourceBitmap, matrix, paint);
            bitFlag = true;
        }
        return tmp;
    }

    /**
     * Routes each touch by state. Pan mode, or a second finger before the stroke limit, hands the
     * gesture to the zoom view; otherwise down, move and up start, extend and commit the stroke or
     * fill for the current mode. Returning true keeps the event stream coming.
     */
    private boolean onCanvasTouch(View v, MotionEvent event) {

        int action = event.getAction();

        if (isPanning || (event.getPointerCount() != 1 && !strokeLimitReached)) {
            // A gesture that turns into a pinch drops its partial stroke. Replaying the history
            // removes what drawCurrentStroke had already painted, and in restore mode the outline
            // is cleared instead.
            if (pointCount > 0) {
                if (mode == 1 || mode == 2) {
                    redrawStrokes(false);
                    currentPath.reset();
                } else if (mode == 7) {
                    binding.brushView.path.reset();
                    binding.brushView.invalidate();
                }
                pointCount = 0;
            }
            binding.touchImageView.onTouchEvent(event);
            touchState = 5;

        } else if (action == MotionEvent.ACTION_DOWN) {
            // The event goes to the zoom view too, so that a later second finger can continue as a
            // pinch.
            strokeStarted = false;
            binding.touchImageView.onTouchEvent(event);
            touchState = 1;
            pointCount = 0;
            strokeLimitReached = false;
            // Fill modes do not start a path; they act only when the finger lifts.
            if (mode == 1 || mode == 2 || mode == 7) {
                startStroke(event.getX(), event.getY());
            }
            if (mode == 7) binding.brushView.startPath(event.getX(), event.getY());
            updateBrushCursor(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moves are ignored unless this gesture began as a stroke, so they do nothing after
            // the gesture has become a pan.
            if (touchState == 1) {
                oldX2 = event.getX();
                oldY2 = event.getY();
                if (mode == 7) binding.brushView.lineTo(event.getX(), event.getY());
                updateBrushCursor(oldX2, oldY2);
                if (mode == 1 || mode == 2 || mode == 7) {
                    continueStroke(workingBitmap, oldX2, oldY2);
                    // Erase and pattern strokes are painted live onto workingBitmap, while restore
                    // only extends the outline in brushView until release.
                    if (mode != 7) drawCurrentStroke();
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            if (touchState == 1) {
                // AutoFill resets the tolerance to 25 on each new tap, so the slider always starts
                // from the same value for a new seed.
                if (mode == AutoFill) {
                    threashold = 25;
                    binding.seekBar2.setProgress(25);
                    beginFloodFill(event.getX(), event.getY());
                } else if (mode == FILL) {
                    floodFillAtPoint(event.getX(), event.getY());
                } else if ((mode == 1 || mode == 2 || mode == 7) && pointCount > 0) {
                    if (mode == 7) {
                        binding.brushView.path.reset();
                        binding.brushView.invalidate();
                        if (strokeStarted) {
                            keepInsideCurrentPath();
                        }
                    }
                    // A stroke is recorded only if one of its points landed inside the bitmap, as
                    // continueStroke checks.
                    if (strokeStarted) pushStroke();
                }
            }
            strokeLimitReached = false;
            pointCount = 0;
            touchState = 0;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            touchState = 0;
        }

        return true;
    }

    // keeps only the part of the image that lies inside the restore path
    public void keepInsideCurrentPath() {
        // Copies the current result and clears workingBitmap. It then fills the outline with an
        // opaque default paint and draws the copy with SRC_IN, so the copy survives only where the
        // filled outline has alpha.
        Bitmap tmp = workingBitmap.copy(workingBitmap.getConfig(), true);
        Canvas canvas = new Canvas(tmp);
        canvas.drawBitmap(workingBitmap,0,0,null);
        workingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        workingCanvas.drawPath(currentPath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        workingCanvas.drawBitmap(tmp, 0, 0, paint);
        binding.touchImageView.invalidate();
    }

    /**
     * Moves the cursor by the change in offset so that it stays at the same distance from the
     * finger. Going from 20 to 50 adds 30 to centerY.
     */
    public void updateEraserSize() {
        binding.brushView.centerY += (eraserSize - binding.brushView.offset);
        binding.brushView.offset = eraserSize;
        binding.brushView.invalidate();
    }

    /**
     * The cursor is drawn as a circle, so its radius is half the brush diameter.
     */
    public void updateBrushRadius() {
        binding.brushView.cursorRadius = brushSize / 2.0f;
        binding.brushView.invalidate();
    }

    /**
     * Sets the cursor position, offset and radius together each time the finger moves.
     */
    public void updateBrushCursor(float x, float y) {
        binding.brushView.offset = eraserSize;
        binding.brushView.centerX = x;
        binding.brushView.centerY = y;
        binding.brushView.cursorRadius = brushSize / 2.0f;
        binding.brushView.invalidate();
    }

    /**
     * Converts a screen tap to bitmap pixels as (screen − image translation) / zoom after removing
     * dh from y. With x = 500, a translation of 100 and zoom 2, imageX is 200. Taps outside the
     * bitmap leave hasUnsavedStroke false and do nothing.
     */
    public void beginFloodFill(float x, float y) {
        hasUnsavedStroke = false;
        final float widthBeforeScale = getZoomLevel();
        float toolbarHeight = dh;
        y = y - toolbarHeight;
        PointF xy = getImageTransform();
        int imageX = (int) ((x - xy.x) / widthBeforeScale);
        int imageY = (int) ((y - xy.y) / widthBeforeScale);

        if (imageX >= 0 && imageX < workingBitmap.getWidth() && imageY >= 0 && imageY < workingBitmap.getHeight()) {
            hasUnsavedStroke = true;
            touchX = imageX;
            touchY = imageY;
            shouldUndoLast = false;
            scheduleFloodFill();
        }
    }

    /**
     * shouldUndoLast makes the next scheduled fill first revert the previous one. hasUnsavedStroke
     * means the last fill produced an undo entry that a tolerance change may replace. touchX and
     * touchY hold the bitmap seed of that fill.
     */
    public boolean shouldUndoLast;
    public boolean hasUnsavedStroke;
    public int touchX;
    public int touchY;

    /**
     * Blocks touches and hides the tool panel, then waits 100 ms before filling so that the
     * progress bar can draw. The fill itself runs on the main thread.
     */
    public void scheduleFloodFill() {
        binding.linearLayout1.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.seekBar2.setEnabled(false);
        new Handler().postDelayed(() -> applyFloodFillDelayed(), 100);
    }

    /**
     * revertLastFill restores the previous fill's pixels before the new fill reads the seed
     * colour, so the seed is compared against the restored image.
     */
    private void applyFloodFillDelayed() {
        // a changed threshold replaces the previous fill instead of stacking on it
        if (shouldUndoLast) {
            revertLastFill();
        }
        floodFill(workingBitmap, new Point(touchX, touchY), workingBitmap.getPixel(touchX, touchY), Color.TRANSPARENT);
        // floodFill clears hasUnsavedStroke when the seed is already transparent, so a tap on an
        // erased area adds no history entry.
        if (hasUnsavedStroke) {
            pushStroke();
            clearRedoHistory();
            binding.imageView12.setEnabled(true);
            binding.imageView9.setEnabled(false);
        }
        // A second 100 ms delay lets the changed bitmap show before the progress bar is hidden and
        // touches are allowed again.
        new Handler().postDelayed(() -> finishProcessing(), 100);
    }

    /**
     * Restores the UI that scheduleFloodFill disabled. The tool panel comes back only if AutoFill
     * is still the active mode.
     */
    private void finishProcessing() {
        binding.progressBar.setVisibility(View.GONE);
        if (mode == AutoFill) {
            binding.linearLayout1.setVisibility(View.VISIBLE);
        }
        binding.seekBar2.setEnabled(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    /**
     * Queue-based scanline fill of the area connected to node whose colour is within the tolerance
     * of targetColor, the seed's colour and not each neighbour's. Filled pixels become
     * transparent, which colorsMatch never matches, so no pixel is processed twice and the loop
     * ends. Every changed pixel is logged in currentPixels for undo and replay.
     */
    public void floodFill(Bitmap bitmap, Point node, int targetColor, int replacementColor) {
        if (targetColor == Color.TRANSPARENT) {
            hasUnsavedStroke = false;
            return;
        }
        LinkedList<Point> queue = new LinkedList<>();
        queue.add(node);
        while (queue.size() > 0) {
            Point west = queue.poll();
            // A queued point may already have been filled by an earlier scan, so it is checked
            // again before scanning.
            if (colorsMatch(bitmap.getPixel(west.x, west.y), targetColor)) {
                Point east = new Point(west.x + 1, west.y);
                // scan to the left, queueing matching pixels above and below
                while (west.x > 0 && colorsMatch(bitmap.getPixel(west.x, west.y), targetColor)) {
                    bitmap.setPixel(west.x, west.y, replacementColor);
                    currentPixels.add(new Point(west.x, west.y));
                    if (west.y > 0 && colorsMatch(bitmap.getPixel(west.x, west.y - 1), targetColor)) {
                        queue.add(new Point(west.x, west.y - 1));
                    }
                    if (west.y < bitmap.getHeight() - 1 && colorsMatch(bitmap.getPixel(west.x, west.y + 1), targetColor)) {
                        queue.add(new Point(west.x, west.y + 1));
                    }
                    west.x--;
                }
                // then scan to the right of the starting pixel
                while (east.x < bitmap.getWidth() - 1 && colorsMatch(bitmap.getPixel(east.x, east.y), targetColor)) {
                    bitmap.setPixel(east.x, east.y, replacementColor);
                    currentPixels.add(new Point(east.x, east.y));
                    if (east.y > 0 && colorsMatch(bitmap.getPixel(east.x, east.y - 1), targetColor)) {
                        queue.add(new Point(east.x, east.y - 1));
                    }
                    if (east.y < bitmap.getHeight() - 1 && colorsMatch(bitmap.getPixel(east.x, east.y + 1), targetColor)) {
                        queue.add(new Point(east.x, east.y + 1));
                    }
                    east.x++;
                }
            }
        }
    }

    /**
     * Tap handler for the global colour mode: maps the tap like beginFloodFill, ignores taps on
     * transparent pixels, and records a history entry only if at least one pixel changed.
     */
    public void floodFillAtPoint(float x, float y) {
        hasUnsavedStroke = false;
        final float widthBeforeScale = getZoomLevel();
        float toolbarHeight = dh;
        y = y - toolbarHeight;
        PointF xy = getImageTransform();
        int imageX = (int) ((x - xy.x) / widthBeforeScale);
        int imageY = (int) ((y - xy.y) / widthBeforeScale);
        if (imageX >= 0 && imageX < workingBitmap.getWidth() && imageY >= 0 && imageY < workingBitmap.getHeight()) {
            if (workingBitmap.getPixel(imageX, imageY) != Color.TRANSPARENT) {
                touchX = imageX;
                touchY = imageY;
                replaceMatchingColor(workingBitmap, workingBitmap.getPixel(imageX, imageY), Color.TRANSPARENT);
                if (currentPixels.size()!=0){
                    hasUnsavedStroke = true;
                    if (redoPathList.size() > 0) {
                        clearRedoHistory();
                    }
                    pushStroke();
                }
            }
        }
    }

    /**
     * Clears every pixel in the bitmap that is within tolerance of sourceColor, whether or not it
     * is connected to the seed. The outer variable y walks columns and x walks rows, and getPixel
     * is called as (y, x), so the coordinates stay in range.
     */
    public void replaceMatchingColor(Bitmap bitmap, int sourceColor, int replaceColor) {
        for (int y = 0; y < bitmap.getWidth(); ++y) {
            for (int x = 0; x < bitmap.getHeight(); ++x) {
                if (colorsMatch(bitmap.getPixel(y, x), sourceColor)) {
                    bitmap.setPixel(y, x, replaceColor);
                    currentPixels.add(new Point(y,x));
                }
            }
        }
        binding.touchImageView.invalidate();
    }

    /**
     * Transparent never matches, so cleared pixels act as walls for the fill. Otherwise alpha is
     * ignored and each RGB channel must be within threashold: with 25, (200,100,50) matches
     * (220,90,60) because the differences are 20, 10 and 10, but a red value of 230 differs by 30
     * and fails.
     */
    public boolean colorsMatch(int color1, int color2) {
        if (color1 == Color.TRANSPARENT || color2 == Color.TRANSPARENT) {
            return false;
        }
        if (color1 == color2) return true;
        int r = Math.abs(Color.red(color1) - Color.red(color2));
        int g = Math.abs(Color.green(color1) - Color.green(color2));
        int b = Math.abs(Color.blue(color1) - Color.blue(color2));
        return r <= threashold && g <= threashold && b <= threashold;
    }

    /**
     * Entering pattern mode draws the template, a green tint at alpha 150, and then the current
     * result on top, so erased areas show the tinted template the brush will paint back. Skipping
     * this when already in BRUSH prevents the tint from stacking.
     */
    public void switchToPatternMode() {
        if (mode != BRUSH) {
            // show the template tinted green behind the current result
            Bitmap bb = workingBitmap.copy(workingBitmap.getConfig(), false);
            workingCanvas.drawBitmap(templateBitmap, 0, 0, null);
            int transparentGreen = Color.argb(150, 0, 255, 20);
            workingCanvas.drawColor(transparentGreen);
            workingCanvas.drawBitmap(bb, 0, 0, null);
        }

        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.linearLayout1.setVisibility(View.GONE);
        binding.touchImageView.setPan(false);
        isPanning = false;
        mode = BRUSH;
        updateModeButtons(mode);
        binding.brushView.setMode(1);
        binding.brushView.invalidate();
    }

    /**
     * Moves the newest entry of each redo list to the undo lists and replays everything. It runs
     * only while no gesture is active.
     */
    public void redo() {
        if (touchState != 0) return;
        hasUnsavedStroke = false;
        int redoCount = redoPathList.size();
        if (redoCount != 0) {
            if (redoCount == 1) {
                binding.imageView9.setEnabled(false);
            }
            undoPixelList.add(redoPixelList.remove(redoCount - 1));
            undoPathList.add(redoPathList.remove(redoCount - 1));
            undoPathTypes.add(redoType.remove(redoCount - 1));
            undoPathWidth.add(redoWidth.remove(redoCount - 1));
            if (!binding.imageView12.isEnabled()) {
                binding.imageView12.setEnabled(true);
            }
            redrawStrokes(false);
        }
    }

    /**
     * Choosing "Yes" recreates the activity, which discards all edits and reloads
     * AppUtils.selectedBitmap in onCreate.
     */
    public void showClearConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning!");
        builder.setMessage("Progress will be lost. Are you sure?");
        builder.setNeutralButton("No", (dialog, which) -> onCancelDialog(dialog, which));
        builder.setNegativeButton("Yes", (dialog, id) -> onRecreateConfirm(dialog, id));
        builder.show();
    }

    public static void onCancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onRecreateConfirm(DialogInterface dialog, int id) {

        recreate();

    }

    /**
     * Empties both histories and disables the undo and redo buttons, for use when the bitmaps are
     * rebuilt.
     */
    public void clearHistory() {
        binding.imageView12.setEnabled(false);
        binding.imageView9.setEnabled(false);
        undoPixelList.clear();
        redoPixelList.clear();
        undoPathList.clear();
        undoPathWidth.clear();
        undoPathTypes.clear();
        redoPathList.clear();
        redoWidth.clear();
        redoType.clear();

    }

    /**
     * A new edit makes existing redo entries invalid, so they are dropped and the redo button is
     * disabled.
     */
    public void clearRedoHistory() {
        binding.imageView9.setEnabled(false);
        redoPixelList.clear();
        redoPathList.clear();
        redoWidth.clear();
        redoType.clear();
    }

    /**
     * Builds the file name by joining the month (zero-based in Calendar), day, year, hour, minute
     * and second without padding. Failures are printed and leave savedImagePath at its previous
     * value.
     */
    public void saveBitmapToFile(Bitmap bitmap) {
        String folder = ".Image";
        File sdCardDirectory = new File(AppUtils.getFolderPath(this, folder));
        Calendar currentCal = Calendar.getInstance();
        int currentMonth = currentCal.get(Calendar.MONTH);
        int currentDate = currentCal.get(Calendar.DATE);
        int currentYear = currentCal.get(Calendar.YEAR);
        int currentHour = currentCal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentCal.get(Calendar.MINUTE);
        int seconds = currentCal.get(Calendar.SECOND);
        String sb = asString(currentMonth) +
                asString(currentDate) +
                asString(currentYear) +
                asString(currentHour) +
                asString(currentMinute) +
                asString(seconds);
        File image = new File(sdCardDirectory, sb + ".png");
        try {
            FileOutputStream outputStream = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            savedImagePath = image.getAbsolutePath();
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Switching to erase mode first replays any history without the green preview, so the saved
     * pixels carry no tint. Touches are then blocked and the file is written on a background task.
     */
    public void saveImage() {
        switchToEraseMode();
        if (touchState != 0) return;
        if (mode == BRUSH) {
            redrawStrokes(true);
            Bitmap bb = workingBitmap.copy(workingBitmap.getConfig(), false);
            workingCanvas.drawBitmap(templateBitmap, 0, 0, null);
            int transparentGreen = Color.argb(150, 0, 255, 20);
            workingCanvas.drawColor(transparentGreen);
            workingCanvas.drawBitmap(bb, 0, 0, null);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        isSaving = false;
        new SaveImageTask().execute();
    }

    public boolean isPremiumUser = false;

    /**
     * Writes the PNG off the main thread, then returns the file URI to the caller and finishes the
     * activity.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public void onPreExecute() {
            // Touches stay blocked until the activity finishes.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        @Override
        public Boolean doInBackground(String... voids) {
            // saveBitmapToFile handles its own exceptions, so this nearly always returns true, and
            // onPostExecute does not read the result.
            try {
                saveBitmapToFile(workingBitmap);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            binding.progressBar.setVisibility(View.GONE);
            // Premium users, including anyone who used auto-erase, finish at once; others see an
            // interstitial ad first, and its callback finishes.
            if (isPremiumUser) {
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(new File(savedImagePath)));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                AdsManager.showInterstitialAd(EraserActivity.this, () -> finishWithResult());
            }
        }

        private void finishWithResult() {
            Intent intent = new Intent();
            intent.setData(Uri.fromFile(new File(savedImagePath)));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Used for file-name parts, with no zero padding.
     */
    public String asString(int val) {
        return String.valueOf(val);
    }

    /**
     * Leaving pattern mode replays the history to remove the green preview. mode is set to 1
     * before the replay so that redrawStrokes does not draw the preview again.
     */
    public void switchToEraseMode() {
        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.linearLayout1.setVisibility(View.GONE);
        if (mode == BRUSH) {
            mode = 1;
            if (undoPathList.size() > 0) {
                redrawStrokes(false);
            }
        }
        binding.touchImageView.setPan(false);
        isPanning = false;
        mode = 1;
        updateModeButtons(mode);
        binding.brushView.setMode(1);
        binding.brushView.invalidate();
    }

    /**
     * Same pattern as erase mode: leaving BRUSH replays without the preview. brushView mode 3
     * shows the outline tool.
     */
    public void switchToRestoreMode() {
        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.linearLayout1.setVisibility(View.GONE);
        if (mode==2){
            mode=RESTORE;
            redrawStrokes(false);
        }
        binding.touchImageView.setPan(false);
        isPanning = false;
        mode = RESTORE;
        updateModeButtons(mode);
        binding.brushView.setMode(3);
        binding.brushView.invalidate();
    }

    /**
     * hasUnsavedStroke survives only when AutoFill was already active, so a tolerance change
     * cannot rewrite an entry made by another tool. The slider panel replaces the brush panel.
     */
    public void switchToEffectMode() {
        if (mode != AutoFill) hasUnsavedStroke = false;
        binding.linearLayout2.setVisibility(View.GONE);
        binding.linearLayout1.setVisibility(View.VISIBLE);
        if (mode==2){
            mode=AutoFill;
            redrawStrokes(false);
        }
        binding.brushView.setMode(2);
        mode = AutoFill;
        updateModeButtons(mode);
        binding.touchImageView.setPan(false);
        isPanning = false;
        binding.brushView.invalidate();
    }

    /**
     * mode is left unchanged, so the previous tool still decides how a recorded stroke is typed
     * once panning ends.
     */
    public void switchToPanMode() {
        binding.touchImageView.setPan(true);
        isPanning = true;
        updateModeButtons(PAN);
        binding.brushView.setMode(0);
        binding.brushView.invalidate();
    }

    /**
     * Greys all six icons and labels, then highlights the one for m. FILL has no case, and
     * imageView3 and customTextView2 are only ever greyed here.
     */
    public void updateModeButtons(int m) {
        binding.imageView6.setColorFilter(ColorUtils.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        binding.imageView5.setColorFilter(ColorUtils.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        binding.imageView2.setColorFilter(ColorUtils.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        binding.imageView7.setColorFilter(ColorUtils.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        binding.imageView8.setColorFilter(ColorUtils.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        binding.imageView3.setColorFilter(ColorUtils.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        binding.customTextView4.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.customTextView3.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.customTextView5.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.customTextView6.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.customTextView1.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.customTextView2.setTextColor(getResources().getColor(R.color.dark_gray));
        switch (m){
            case RESTORE:
                binding.imageView6.setColorFilter(ColorUtils.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.customTextView4.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                binding.imageView5.setColorFilter(ColorUtils.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.customTextView3.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case AutoFill:
                binding.imageView2.setColorFilter(ColorUtils.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.customTextView1.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case BRUSH:
                binding.imageView7.setColorFilter(ColorUtils.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.customTextView5.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case PAN:
                binding.imageView8.setColorFilter(ColorUtils.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                binding.customTextView6.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;

        }
    }

    /**
     * Fresh buffers for the next stroke or fill. pushStroke swaps in new ones each time, so
     * recorded entries are never changed afterwards.
     */
    public final void resetPaths() {
        currentPath = new Path();
        currentPixels = new Vector<>();
    }

    /**
     * strokeStarted becomes true once a point lands strictly inside the bitmap; pointCount counts
     * moves up to maxStrokePoints; strokeWidth is in bitmap pixels; lastPointX and lastPointY hold
     * the start of a restore outline.
     */
    public boolean strokeStarted;
    public int pointCount;
    public boolean strokeLimitReached;
    public Path currentPath;
    public int strokeWidth;
    public int lastPointX;
    public int lastPointY;

    /**
     * Maps the touch to bitmap coordinates after lifting it by eraserSize and fixes the width for
     * the whole stroke. A brush size of 70 at zoom 2 gives a width of 35. Any new stroke discards
     * redo entries.
     */
    public void startStroke(float touchX, float touchY) {
        float zoom = getZoomLevel();
        touchY -= eraserSize;
        if (redoPathList.size() > 0) {
            clearRedoHistory();
        }
        PointF xy = getImageTransform();
        int imageX = (int) ((touchX - xy.x) / zoom);
        int imageY = (int) ((touchY - xy.y) / zoom);
        currentPath.moveTo(imageX,imageY);
        if (mode == 7) {
            lastPointX = imageX;
            lastPointY = imageY;

        }
        strokeWidth = (int) (brushSize / zoom);
    }

    /**
     * The count stops at maxStrokePoints, so strokeLimitReached is set exactly once per gesture.
     * The strict > 0 test means a point on row or column 0 does not count as inside.
     */
    public void continueStroke(Bitmap bitmap, float touchX, float touchY) {
        if (pointCount < maxStrokePoints) {
            if (++pointCount == maxStrokePoints) strokeLimitReached = true;
        }
        float zoom = getZoomLevel();
        touchY -= eraserSize;
        PointF xy = getImageTransform();
        int imageX = (int) ((touchX - xy.x) / zoom);
        int imageY = (int) ((touchY - xy.y) / zoom);

        if (!strokeStarted) {
            if (imageX > 0 && imageX < bitmap.getWidth() && imageY > 0 && imageY < bitmap.getHeight()) {
                strokeStarted = true;
            }
        }
        currentPath.lineTo(imageX, imageY);
    }

    public float getZoomLevel() {
        return binding.touchImageView.getCurrentZoom();
    }

    /**
     * Rebuilds workingBitmap from originalBitmap by replaying each undo entry in order. Type 1
     * paints transparent with SRC, which writes alpha 0 instead of blending; type 2 paints the
     * template through a repeating shader aligned at the origin, so each pixel gets its own
     * original colour; type 6 clears the logged pixels; type 7 keeps only what lies inside the
     * path. Passing true skips the preview and invalidation.
     */
    public void redrawStrokes(boolean onlyUpdateWorkingBitmap) {
        workingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        workingCanvas.drawBitmap(originalBitmap, 0, 0, null);
        for (int i = 0; i < undoPathList.size(); i++) {
            int strokeWidth = undoPathWidth.get(i);
            int strokeType = undoPathTypes.get(i);
            Paint paint = new Paint();
            if (strokeType == 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                paint.setStrokeWidth(strokeWidth);
            } else if (strokeType == 2) {
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                Shader shader = new BitmapShader(templateBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                paint.setColor(Color.WHITE);
                paint.setShader(shader);
            } else if (strokeType == 6) {
                Vector<Point> pixels = undoPixelList.get(i);
                for(int j=0;j<pixels.size();j++){
                    Point pix ;
                    pix = (Point) pixels.get(j);
                    workingBitmap.setPixel(pix.x,pix.y,Color.TRANSPARENT);
                }
                continue;
            }
            else if (strokeType==7){

                Bitmap tmp = workingBitmap.copy(workingBitmap.getConfig(), true);
                Canvas canvas = new Canvas(tmp);
                canvas.drawBitmap(workingBitmap,0,0,null);
                workingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint paint_draw = new Paint();
                workingCanvas.drawPath(undoPathList.get(i), paint_draw);
                paint_draw.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                workingCanvas.drawBitmap(tmp, 0, 0, paint_draw);
                continue;
            } else {
                continue;
            }
            workingCanvas.drawPath(undoPathList.get(i), paint);
        }
        // The green preview is drawn only for display and is never part of originalBitmap or the
        // history.
        if (!onlyUpdateWorkingBitmap) {
            if (mode == BRUSH) {
                Bitmap bb = workingBitmap.copy(workingBitmap.getConfig(), false);
                workingCanvas.drawBitmap(templateBitmap, 0, 0, null);
                int transparentGreen = Color.argb(150, 0, 255, 20);
                workingCanvas.drawColor(transparentGreen);
                workingCanvas.drawBitmap(bb, 0, 0, null);
            }
            binding.touchImageView.invalidate();
        }
    }

    /**
     * Translation of the image inside the view, used together with the zoom to turn screen
     * coordinates into bitmap coordinates.
     */
    public PointF getImageTransform() {
        return binding.touchImageView.getTransForm();
    }

    /**
     * Redraws the whole current path on each move. Erasing with SRC transparent gives the same
     * result when repeated, and the template brush paints the same pixels, so redrawing earlier
     * segments changes nothing.
     */
    public void drawCurrentStroke() {
        Paint paint = new Paint();
        if (mode == 1) {
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else if (mode == BRUSH) {
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            Shader shader = new BitmapShader(templateBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setColor(Color.WHITE);
            paint.setShader(shader);
        }
        workingCanvas.drawPath(currentPath, paint);
        binding.touchImageView.invalidate();
    }

    /**
     * Moves the newest entry of each undo list to the redo lists and replays what remains. It runs
     * only while no gesture is active.
     */
    public void undo() {
        if (touchState != 0) return;
        hasUnsavedStroke = false;
        int undoCount = undoPathList.size();
        if (undoCount != 0) {
            if (undoCount == 1) {
                binding.imageView12.setEnabled(false);
            }
            redoPixelList.add(undoPixelList.remove(undoCount - 1));
            redoPathList.add(undoPathList.remove(undoCount - 1));
            redoType.add(undoPathTypes.remove(undoCount - 1));
            redoWidth.add(undoPathWidth.remove(undoCount - 1));
            if (!binding.imageView9.isEnabled()) {
                binding.imageView9.setEnabled(true);
            }
            redrawStrokes(false);
        }
    }

    /**
     * Records the current path or fill as a new entry. At capacity the oldest entry is first
     * merged into originalBitmap and dropped, so undo can never go back past it. Each mode maps to
     * a type: erase 1, pattern 2, either fill mode 6, restore 7. Each entry stores a width, a path
     * and a pixel list, even when one of them is empty.
     */
    public void pushStroke() {

        if (undoPathList.size() >= maxUndoSteps) {
            applyOldestStrokeToOriginal();
            undoPixelList.remove(0);
            undoPathList.remove(0);
            undoPathTypes.remove(0);
            undoPathWidth.remove(0);
        }
        if (undoPathList.size() == 0) {
            binding.imageView12.setEnabled(true);
            binding.imageView9.setEnabled(false);
        }

        int path_mode = 0;
        if (mode == 1) {
            path_mode = 1;
            undoPathTypes.add(path_mode);
        } else if (mode == 2) {
            path_mode = BRUSH;
            undoPathTypes.add(path_mode);
        } else if (mode == FILL || mode == AutoFill) {
            path_mode = 6;
            undoPathTypes.add(path_mode);
        } else if (mode == RESTORE) {
            path_mode = RESTORE;
            undoPathTypes.add(path_mode);
        }
        undoPathWidth.add(strokeWidth);
        undoPathList.add(currentPath);
        currentPath = new Path();
        undoPixelList.add(currentPixels);
        currentPixels = new Vector<Point>();


    }

    /**
     * Applies a single entry, the oldest, to originalBitmap with the same rules as redrawStrokes.
     * The local canvas hides the workingCanvas field, so only originalBitmap changes.
     */
    public void applyOldestStrokeToOriginal() {
        Canvas workingCanvas = new Canvas(originalBitmap);
        int strokeWidth = undoPathWidth.get(0);
        int strokeType = undoPathTypes.get(0);
        Paint paint = new Paint();

        if (strokeType == 1) {
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            paint.setStrokeWidth(strokeWidth);
        } else if (strokeType == 2) {
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            Shader shader = new BitmapShader(templateBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setColor(Color.WHITE);
            paint.setShader(shader);
        } else if (strokeType == 6) {
            Vector<Point> pixels = undoPixelList.get(0);
            for(int j=0;j<pixels.size();j++){
                Point pix ;
                pix = (Point) pixels.get(j);
                originalBitmap.setPixel(pix.x,pix.y,Color.TRANSPARENT);
            }
            return;
        }else if (strokeType==7){
            Bitmap tmp = originalBitmap.copy(originalBitmap.getConfig(), true);
            Canvas canvas = new Canvas(tmp);
            canvas.drawBitmap(originalBitmap,0,0,null);
            workingCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Paint paint_draw = new Paint();
            paint_draw.setAntiAlias(true);
            workingCanvas.drawPath(undoPathList.get(0), paint_draw);
            paint_draw.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            workingCanvas.drawBitmap(tmp, 0, 0, paint_draw);
            return;
        } else {
            return;
        }
        workingCanvas.drawPath(undoPathList.get(0), paint);
    }

    /**
     * Undoes the newest fill by copying the pixels it cleared back from templateBitmap, then
     * removes its entry from all four lists. It needs at least one entry; it is reached only
     * through shouldUndoLast, which is set only after a fill has been pushed.
     */
    public void revertLastFill() {
        int lastFillIndex = undoPathList.size() - 1;
        int lastFillType = undoPathTypes.get((lastFillIndex));
        if (lastFillType == 6) {
            Vector<Point> pixles = undoPixelList.get(lastFillIndex);
            for (int i = 0; i < pixles.size(); i++) {
                Point pixel = pixles.get(i);
                workingBitmap.setPixel(pixel.x, pixel.y, templateBitmap.getPixel(pixel.x, pixel.y));
            }
            undoPixelList.remove(lastFillIndex);
            undoPathList.remove(lastFillIndex);
            undoPathTypes.remove(lastFillIndex);
            undoPathWidth.remove(lastFillIndex);
        }
    }

    /**
     * Ignored during a gesture. onCreate calls it before layout while touchState is still 0.
     */
    public void resetZoom() {
        if (touchState == 0)
            binding.touchImageView.resetZoom();
    }

    /**
     * Premium users go straight to processing; others get the unlock dialog, whose callback starts
     * the same upload. The upload runs on a new HandlerThread so that compressing and encoding
     * stay off the main thread.
     */
    public void startAutoErase() {
        if (AppUtils.isPremium(EraserActivity.this)) {
            progressDialog = new ProgressDialog(EraserActivity.this);
            progressDialog.setMessage("Processing...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            final HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            handler.post(() -> uploadImage());
        } else {
            AppUtils.showUnlockDialog(EraserActivity.this, opt -> startProcessingAfterPermission(opt));
        }

    }

    /**
     * Same sequence as the premium branch of startAutoErase: a blocking progress dialog, then
     * uploadImage on a worker thread.
     */
    private void startProcessingAfterPermission(int opt) {
        progressDialog = new ProgressDialog(EraserActivity.this);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        final HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(() -> uploadImage());

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Any request code returning RESULT_OK (-1) hides the banner container and starts the
     * auto-erase upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode) {
            binding.toolbar.containerLayout.setVisibility(View.GONE);
            progressDialog = new ProgressDialog(EraserActivity.this);
            progressDialog.setMessage("Processing...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            final HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
            handlerThread.start();
            Handler h = new Handler(handlerThread.getLooper());
            h.post(() -> uploadImage());
        }
    }

    /**
     * Marks the user as premium for this session so that saving skips the ad. Encodes
     * workingBitmap as PNG and then Base64; DEFAULT encoding adds line breaks, and trim removes
     * the trailing one.
     */
    public void uploadImage() {
        isPremiumUser = true;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        workingBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        String uri = null;

        uri = Base64.encodeToString(byteArray, Base64.DEFAULT).trim();


        try {
            // The request carries a key obtained from AppUtils.decodeKey and the image.
            // StaticConfigClient reports the reply to this activity through onJsonItem.
            RequestParams requestParams = new RequestParams();

            requestParams.put("key", AppUtils.decodeKey(EraserActivity.this, "WzR527H3AAYjyGNXNA2QaLGhFTMJ+WMrj2qT/vvhi7R+VxK+gDR71a2fTe1GFOIW"));
            requestParams.put("imgBase64", uri);

            StaticConfigClient.requestConfig(EraserActivity.this, EraserActivity.this, requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onJsonItem(JSONObject response, int taskID) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (response != null) {
                String res_image = response.getString("img");

                // drop the data URI prefix before decoding
                String temp = res_image.substring(res_image.indexOf(",") + 1);


                byte[] decodedByteArray = Base64.decode(temp, Base64.DEFAULT);
                sourceBitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
                setupViews();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
