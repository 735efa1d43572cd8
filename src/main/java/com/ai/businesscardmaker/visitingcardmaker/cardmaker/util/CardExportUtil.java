/*
 * Static helpers that turn a card editor's stickers into saved data and files. Captured view
 * bitmaps are written as one-page or multi-page PDFs under the public Documents folder.
 * createImageFile only names a file under DCIM for the caller to write. The to...Info converters
 * read a sticker's matrix, opacity and style into model objects, saving any bitmap through
 * AppUtils.saveBitmapToFile. duplicateSticker adds a copy of a sticker to a StickerView, and
 * cleanupInBackground runs deleteCardFiles on a background thread to remove a saved card's images
 * and then its database row.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Layout;
import android.view.View;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.CardStore;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CardExportUtil {

    public static CardStore cardStore;
    /**
     * The path ends with a slash; createImageFile builds names inside it and creates the folder on
     * demand.
     */
    public static String dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + "Visiting Card Maker" + "/";
    /**
     * Output folder for both PDF exporters, created with mkdirs on first use.
     */
    public static String documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + "visiting Card Maker" + "/";

    /**
     * Starts a new HandlerThread on every call and returns at once, so callers get no signal when
     * deletion finishes. The CardDatabase is built here on the calling thread and then used from
     * the background thread.
     */
    public static void cleanupInBackground(Activity activity, CardTemplate cardTemplate) {

        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();

        Handler handler = new Handler(handlerThread.getLooper());
        CardDatabase cardDB = new CardDatabase(activity);

        handler.post(() -> {
            deleteCardFiles(cardTemplate, cardDB);
        });
    }

    /**
     * Makes a single-page PDF whose page is exactly the bitmap's pixel width and height, with a
     * white fill under the bitmap. Returns the written file's absolute path, or null if any step
     * throws.
     */
    public static String saveBitmapAsPdf(Bitmap bitmap) {

        try {

            PdfDocument pdfDocument = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawPaint(paint);
            File file = new File(documentsDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name carries a yyyyMMddHHmmss timestamp, so it changes only once per second.
            String pathName = " CardMaker_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".pdf";
            File filePath = new File(file.getPath() + File.separator + pathName);
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            paint.setColor(Color.BLUE);
            canvas.drawBitmap(scaleBitmap, 0, 0, null);
            pdfDocument.finishPage(page);
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            pdfDocument.writeTo(fileOutputStream);
            pdfDocument.close();
            return filePath.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one PDF with a page per bitmap, in list order, and sizes each page to its own bitmap
     * so mixed sizes are kept. Returns the absolute path, or null on any exception.
     */
    public static String saveBitmapsAsPdf(ArrayList<Bitmap> arrayList) {

        try {
            File file = new File(documentsDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
            String mFileName = " CardMaker_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".pdf";
            File mFilePath = new File(file.getPath() + File.separator + mFileName);
            PdfDocument mPdfDocument = new PdfDocument();
            for (int i = 0; i < arrayList.size(); i++) {
                // PageInfo page numbers are 1-based, so the bitmap at index i becomes page i + 1.
                int j = i + 1;
                PdfDocument.PageInfo mPageInfo = new PdfDocument.PageInfo.Builder(arrayList.get(i).getWidth(), arrayList.get(i).getHeight(), j).create();
                PdfDocument.Page mPage = mPdfDocument.startPage(mPageInfo);
                Canvas mCanvas = mPage.getCanvas();
                Paint mPaint = new Paint();
                mPaint.setColor(Color.WHITE);
                // The white fill gives transparent pixels of the bitmap drawn next a white
                // backdrop.
                mCanvas.drawPaint(mPaint);
                mCanvas.drawBitmap(arrayList.get(i), 0, 0, null);
                mPdfDocument.finishPage(mPage);
            }
            FileOutputStream fileOutputStream = new FileOutputStream(mFilePath);
            mPdfDocument.writeTo(fileOutputStream);
            mPdfDocument.close();
            return mFilePath.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds a copy of a text or image sticker to cardHolderView, offset by 10 and with scale reset
     * to 1. Anything that is not a TextSticker is cast to ImageSticker. Any exception, including a
     * failed cast, is only printed, and no copy is added.
     */
    public static void duplicateSticker(Activity activity, Sticker sticker, StickerView cardHolderView) {
        try {
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                TextSticker textSticker2 = null;
                textSticker2 = new TextSticker(activity, Math.round(textSticker.getWidth()), Math.round(textSticker.getHeight()));
                textSticker2.setAlignment(textSticker.getAlignment());
                textSticker2.setTypeface(textSticker.getTypeface());
                textSticker2.setTextColor(textSticker.getTextColor());
                textSticker2.setText(textSticker.getText());
                textSticker2.setOpacity(textSticker.getOpacity());
                textSticker2.setMatrix(textSticker.getMatrix());
                textSticker2.setOffsetX(10f);
                textSticker2.setOffsetY(10f);
                textSticker2.setLetterSpacing(textSticker.getLetterSpacing());
                // The increment is 5% of the line spacing plus 20. For example, line spacing 10
                // gives (10 + 20) * 5 / 100 = 1.5, and line spacing 0 gives 1.0.
                float inc = (textSticker.getLineSpacing() + 20f) * 5f / 100;
                textSticker2.setLineSpacing(textSticker.getLineSpacing());
                textSticker2.setLineSpacingIncrement(inc);
                textSticker2.setFontPath(textSticker.getFontPath());
                textSticker2.setFontName(textSticker.getFontName());
                textSticker2.setTextSize(textSticker.getTextSize());
                textSticker2.setRotationAngle(textSticker.getRotationAngle());
                textSticker2.setScale(1);
                // The background starts transparent while the text is set up, and the inner block
                // below copies in the source's real background settings.
                textSticker2.setBgColor(Color.TRANSPARENT);
                textSticker2.setShadowColor(textSticker.getShadowColor());
                textSticker2.setShadow(textSticker.getShadow());

                // A shadow is applied only for a positive value; zero or a negative value is
                // stored but not applied.
                if (textSticker.getShadow() > 0) {
                    textSticker2.applyShadow(textSticker.getShadow(), textSticker.getShadowColor());
                }

                textSticker2.resizeText();
                textSticker2.resizeText();

                // This block has its own catch, so a failure here skips adding the copy and is
                // only printed.
                try {
                    textSticker2.setBgColor(textSticker.getBgColor());
                    textSticker2.setBgOpacity(textSticker.getBgOpacity());
                    textSticker2.setBgWidth(textSticker.getBgWidth());
                    textSticker2.setBgHeight(textSticker.getBgHeight());
                    // The background bitmap matches the source's current size, truncated to whole
                    // pixels, and is filled with its background colour. The drawable's alpha
                    // carries the background opacity.
                    Bitmap background = Bitmap.createBitmap((int) textSticker.getCurrentWidth(), (int) textSticker.getCurrentHeight(), Bitmap.Config.ARGB_8888);
                    background.eraseColor(textSticker.getBgColor());
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), background);
                    bitmapDrawable.setAlpha(textSticker.getBgOpacity());
                    textSticker2.setDrawable(bitmapDrawable);
                    // Post-increment hands out the shared counter's current value and then
                    // advances it, so each copy gets a new id.
                    textSticker2.setStickerId(AppUtils.stickerIdCounter++);
                    textSticker2.resizeText();
                    // Text copies are passed with index -1, while image copies pass their computed
                    // position.
                    cardHolderView.g(textSticker2, -1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else {
                ImageSticker imageSticker = (ImageSticker) sticker;
                ImageSticker imageSticker2 = new ImageSticker(imageSticker.getDrawable(), imageSticker.getWidth(), imageSticker.getHeight());
                imageSticker2.setOpacity(imageSticker.getAlpha());
                imageSticker2.setMatrix(imageSticker.getMatrix());
                imageSticker2.setShadowColor(imageSticker.getShadowColor());
                imageSticker2.setOffsetX(10f);
                imageSticker2.setOffsetY(10f);
                imageSticker2.setRotationAngle(imageSticker.getRotationAngle());
                imageSticker2.setScale(1);

                // New image stickers go right after the existing image stickers.
                int prevPos = 0;
                // Every image sticker in the list is counted, wherever it sits. For example,
                // [image, text, image] gives prevPos 2.
                for (int i2 = 0; i2 < cardHolderView.getStickerCount(); i2++) {
                    if (cardHolderView.getStickers().get(i2) instanceof ImageSticker) {
                        prevPos++;
                    }
                }
                imageSticker2.setStickerId(AppUtils.stickerIdCounter++);
                // The same index is stored on the sticker and passed to g, so the two agree.
                imageSticker2.setLayerIndex(imageSticker2, prevPos);
                cardHolderView.g(imageSticker2, prevPos);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    // Renders the view into a bitmap at twice its size.
    public static Bitmap captureView(View view) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() * 2, view.getHeight() * 2, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // The background is filled before scaling, so it covers the whole doubled bitmap. For
        // example, a 300 by 200 view yields a 600 by 400 bitmap.
        canvas.drawColor(view.getDrawingCacheBackgroundColor());
        // Scaling by 2 lets the view draw in its own coordinates while landing on the larger
        // bitmap.
        canvas.scale(2.0f, 2.0f);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Converts an image sticker to a LayerItem and stores the path that AppUtils.saveBitmapToFile
     * returns for its bitmap. Only BitmapDrawable content fills the item; any other drawable
     * yields an empty LayerItem. Null comes back only when an exception is thrown.
     */
    public static LayerItem toStickerInfo(ImageSticker imageSticker, Context context) {

        LayerItem layerItem = new LayerItem();

        try {

            Matrix matrix = imageSticker.getMatrix();
            float alpha = imageSticker.getAlpha();
            Drawable drawable = imageSticker.getDrawable();

            if (drawable instanceof BitmapDrawable) {
                Bitmap srcBitmap = ((BitmapDrawable) drawable).getBitmap();

                layerItem.setWidth(imageSticker.getWidth());
                layerItem.setHeight(imageSticker.getHeight());
                // Alpha is truncated to an int, so 127.9 becomes 127.
                layerItem.setOpacity((int) alpha);

                String imagePath = AppUtils.saveBitmapToFile(context, srcBitmap);
                layerItem.setDropShadowDistance(imageSticker.getDropShadowDistance());

                layerItem.setStickerImage(imagePath);
                // getValues fills the nine matrix entries in row-major order, keeping translation,
                // scale and rotation so the sticker can be rebuilt.
                float[] f = new float[9];
                matrix.getValues(f);
                // The lock flag is stored as 0 or 1 and defaults to unlocked.
                layerItem.setIslock(0);

                if (imageSticker.isLocked()) {
                    layerItem.setIslock(1);
                }

                layerItem.setMatrixData(f);
            }
            return layerItem;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the image-sticker model used for saved cards. Width, height and angle come from the
     * StickerView, not the sticker, while position is the sticker's, truncated to int. Returns
     * null when the drawable is not a BitmapDrawable.
     */
    public static com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker toImageStickerInfo(ImageSticker imageSticker, StickerView stickerView) {

        Matrix matrix = imageSticker.getMatrix();

        float alpha = imageSticker.getAlpha();
        Drawable drawable = imageSticker.getDrawable();

        if (drawable instanceof BitmapDrawable) {
            Bitmap srcBitmap = ((BitmapDrawable) drawable).getBitmap();
            com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker imageStickerInfo = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker();

            imageStickerInfo.setWidth(stickerView.getWidth());
            imageStickerInfo.setHeight(stickerView.getHeight());
            imageStickerInfo.setXPos((int) imageSticker.getPositionX());
            imageStickerInfo.setYPos((int) imageSticker.getPositionY());
            imageStickerInfo.setAngle(stickerView.getRotation());
            imageStickerInfo.setAlpha(alpha);
            imageStickerInfo.setDropShadowDistance(imageSticker.getDropShadowDistance());
            imageStickerInfo.setImageStickerImage(AppUtils.saveBitmapToFile(stickerView.getContext(), srcBitmap));

            float[] f = new float[9];
            matrix.getValues(f);
            imageStickerInfo.setValues(f);

            return imageStickerInfo;
        }

        return null;
    }

    /**
     * Returns a File path under dcimDirectory without creating the file; only the folder is made
     * if it is absent. Format matching ignores case, so "PNG" gives BusinessCard_<millis>.png, and
     * any other value falls back to .jpeg.
     */
    public static File createImageFile(String format) {

        File file = new File(dcimDirectory);

        if (!file.exists()) {
            file.mkdirs();
        }

        String imageFileName = System.currentTimeMillis() + "";
        if (format.equalsIgnoreCase("png")) {
            imageFileName = "BusinessCard_" + imageFileName + ".png";

        } else {
            imageFileName = "BusinessCard_" + imageFileName + ".jpeg";
        }

        return new File(file.getPath() + File.separator + imageFileName);
    }

    /**
     * Maps a text sticker to a TextLayer. Alignment becomes 2 for centre, 3 for opposite, and 1
     * for normal or any other value. Underline, bold, italic and lock are 0/1 flags: each is set
     * to 0 first and raised to 1 when the sticker reports it.
     */
    public static TextLayer toTextStickerInfo(TextSticker textSticker) {

        Matrix matrix = textSticker.getMatrix();
        int alignmentInt = 1;

        Layout.Alignment alignment = textSticker.getTextAlign();
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            alignmentInt = 3;
        } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
            alignmentInt = 2;
        }

        TextLayer textLayer = new TextLayer();
        textLayer.setWidth(textSticker.getWidth());
        textLayer.setHeight(textSticker.getHeight());
        textLayer.setOpacity(textSticker.getOpacity());

        textLayer.setFontPath(textSticker.getFontPath());
        textLayer.setFontPath(textSticker.getFontPath());
        textLayer.setDropShadowDistance(textSticker.getDropShadowDistance());

        textLayer.setSize(textSticker.getTextSize());
        textLayer.setText(textSticker.getText());

        int paint = textSticker.getTextColor();
        // Masking with 0xFFFFFF drops the alpha, and %06X zero-pads. For example, 0x80FF0000
        // becomes #FF0000 and 0xFF0000FF becomes #0000FF.
        String colorCode = String.format("#%06X", (0xFFFFFF & paint));

        textLayer.setColor(colorCode);
        textLayer.setAlignment(alignmentInt);

        textLayer.setLetterSpacing(textSticker.getLetterSpacing());
        textLayer.setLineSpacing(textSticker.getLineSpacing());

        textLayer.setIsUnderLine(0);
        textLayer.setIsBold(0);
        textLayer.setIsItalic(0);
        textLayer.setIsLock(0);

        textLayer.setBgHeight(textSticker.getBgHeight());
        textLayer.setBgWidth(textSticker.getBgWidth());
        textLayer.setBgColor(textSticker.getBgColor());
        textLayer.setBgOpacity(textSticker.getBgOpacity());

        textLayer.setShadow(textSticker.getShadow());
        textLayer.setShadowColor(textSticker.getShadowColor());

        if (textSticker.isLocked()) {
            textLayer.setIsLock(1);
        }
        if (textSticker.isUnderline()) {
            textLayer.setIsUnderLine(1);
        }
        if (textSticker.isBold()) {
            textLayer.setIsBold(1);
        }
        if (textSticker.isItalic()) {
            textLayer.setIsItalic(1);
        }
        float[] f = new float[9];
        matrix.getValues(f);

        textLayer.setMatrixData(f);
        return textLayer;
    }

    /**
     * Deletes every image file the card references: sticker images, image-sticker images, and the
     * sample, background and frame images, skipping null paths and missing files.
     * getBackgroundInfo and getFrameJson must be non-null, or a NullPointerException ends the
     * cleanup early.
     */
    public static void deleteCardFiles(CardTemplate mData, CardDatabase db) {

        for (int i1 = 0; i1 < mData.getStickerInfo().size(); i1++) {
            if (mData.getStickerInfo().get(i1).getStickerImage() != null) {
                File file = new File(mData.getStickerInfo().get(i1).getStickerImage());
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        for (int i2 = 0; i2 < mData.getImageStickerJson().size(); i2++) {
            if (mData.getImageStickerJson().get(i2).getImageStickerImage() != null) {
                File file2 = new File(mData.getImageStickerJson().get(i2).getImageStickerImage());
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }

        String bgPath = mData.getSample_image();
        String backgroundMaskPath = mData.getBackgroundInfo().getBackgroundImage();
        String FrameImagePath = mData.getFrameJson().getFrameImage();

        if (bgPath != null) {
            File imageFile = new File(bgPath);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }
        if (backgroundMaskPath != null) {
            File imageFile = new File(backgroundMaskPath);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }

        if (FrameImagePath != null) {
            File imageFile = new File(FrameImagePath);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        }

        // The database row is removed last, so if an earlier step throws, the row is kept.
        db.deletePoster(mData.getSaveID());
    }
}
