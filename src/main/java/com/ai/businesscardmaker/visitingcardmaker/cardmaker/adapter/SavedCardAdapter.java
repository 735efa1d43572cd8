/*
 * Lists cards saved in CardDatabase, each row showing a preview image and actions to open,
 * re-edit, share, duplicate or delete. Cards with colour options also get a horizontal
 * ColorBgAdapter that swaps the preview. Delete and duplicate follow the same path: a confirmation
 * dialog, then AdsManager.showInterstitialOrLoad, then a progress dialog while the database work
 * runs on a new HandlerThread. After that, refreshList on the UI thread reloads the cards from the
 * database and closes the dialog, and progressDialog is the state these steps share. Open and edit
 * go straight to their screens for premium users, and through an ad or AppUtils.openReEdit for
 * everyone else.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.RowCardCatMyimgBinding;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.ImageSaveActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.RePosterEditViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.CardViewHolder> {

    public Activity activity;

    public List<CardSample> cards;
    public CardDatabase cardDatabase;
    /**
     * Shown by refreshList when the reloaded list is empty.
     */
    public LinearLayout lout_nofav;
    /**
     * Created anew by each start method and dismissed once the background work has finished and
     * the list is reloaded.
     */
    public ProgressDialog progressDialog;

    public SavedCardAdapter(Activity activity, List<CardSample> cardList, LinearLayout emptyLayout) {
        this.activity = activity;
        this.cards = cardList;

        cardDatabase = new CardDatabase(activity);
        lout_nofav = emptyLayout;
    }


    /**
     * Runs on the background thread started by startDeleteWithProgress. i2 is the database save ID
     * and i3 the list position. The list is trimmed at once, but refreshList then replaces it with
     * a fresh database read.
     */
    private void deleteCard(int i2, int i3) {
        cardDatabase.deletePoster(i2);
        cards.remove(i3);
        Toast.makeText(activity, "Delete Successfully.", Toast.LENGTH_LONG).show();
        activity.runOnUiThread(this::refreshList);
    }

    /**
     * The confirmation dialog is closed before the ad, and the delete starts only from the ad's
     * callback.
     */
    private void onDeleteConfirmed(androidx.appcompat.app.AlertDialog dialog, int i2, int i3, View view) {
        dialog.dismiss();
        AdsManager.showInterstitialOrLoad(activity, () -> {
            deleteCardAt(i2, i3);
        });
    }

    public static void dismissDeleteDialog(androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void deleteCardAt(int i, int i2) {
        startDeleteWithProgress(i, i2);
    }

    /**
     * Dismissing here first means refreshList's own isShowing check finds the dialog already
     * closed.
     */
    private void dismissProgressAndRefresh() {
        progressDialog.dismiss();
        refreshList();
    }

    /**
     * Runs on the background thread from startDuplicateWithProgress. reinsertPoster is given the
     * card's save ID, and the new row appears only after the UI-thread refresh reloads the list.
     */
    private void duplicateCard(CardSample cardSample) {
        cardDatabase.reinsertPoster(cardSample.getSaveID());
        Toast.makeText(activity, "Duplicate Successfully.", Toast.LENGTH_LONG).show();
        activity.runOnUiThread(() -> {
            dismissProgressAndRefresh();
        });
    }

    public static void dismissDuplicateDialog(androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void duplicateCardAt(CardSample cardSample) {
        startDuplicateWithProgress(cardSample);
    }

    private void onDuplicateConfirmed(androidx.appcompat.app.AlertDialog dialog, CardSample cardSample, View view) {
        dialog.dismiss();
        AdsManager.showInterstitialOrLoad(activity, () -> {
            duplicateCardAt(cardSample);
        });
    }

    /**
     * Stores the card as JSON under "reedit_data" in both branches. Premium users then open the
     * re-edit screen directly, with the save ID as "myposterId"; others go through
     * AppUtils.openReEdit.
     */
    private void onItemClick(int i, View view) {

        AppUtils.putString(activity, "reedit_data", new JsonParser().toJson(cards.get(i)));
        if (AppUtils.isPremium(activity)) {
            Intent intent = new Intent(activity, RePosterEditViewActivity.class);
            intent.putExtra("myposterId", cards.get(i).getSaveID());
            activity.startActivity(intent);
        } else {
            AppUtils.openReEdit(activity, cards.get(i));
        }
    }

    /**
     * Premium users open the saved-image screen at once; others see an interstitial first, and the
     * screen opens from its callback.
     */
    private void onOpenClick(int i, View view) {
        if (AppUtils.isPremium(activity)) {
            Intent intent = new Intent(activity, ImageSaveActivity.class);
            intent.putExtra("myposterId", cards.get(i).getSaveID());
            activity.startActivity(intent);
        } else {
            AdsManager.showInterstitialOrLoad(activity, () -> {
                openSavedImage(i);
            });
        }
    }

    private void openSavedImage(int i) {
        Intent intent = new Intent(activity, ImageSaveActivity.class);
        intent.putExtra("myposterId", cards.get(i).getSaveID());
        activity.startActivity(intent);
    }

    /**
     * Does the same as onItemClick but is wired to the imgPreview button instead of the whole
     * card.
     */
    private void onEditClick(int i, View view) {
        AppUtils.putString(activity, "reedit_data", new JsonParser().toJson(cards.get(i)));
        if (AppUtils.isPremium(activity)) {
            Intent intent = new Intent(activity, RePosterEditViewActivity.class);
            intent.putExtra("myposterId", cards.get(i).getSaveID());
            activity.startActivity(intent);
        } else {
            AppUtils.openReEdit(activity, cards.get(i));
        }
    }

    private void onShareClick(int i, View view) {

        // Share the saved PDF when it exists, otherwise the sample images
        String path;
        // A path counts as a PDF only if it is non-empty, contains "pdf" anywhere and the file
        // exists. A deleted "card.pdf", for example, falls back to the sample string, which
        // shareFile parses as JSON unless that string also contains "pdf".
        if (cards.get(i).getImagepath() != null &&
                !cards.get(i).getImagepath().isEmpty() &&
                cards.get(i).getImagepath().contains("pdf") &&
                new File(cards.get(i).getImagepath()).exists()) {
            path = cards.get(i).getImagepath();
        } else {
            path = cards.get(i).getBg_option_sample();
        }
        shareFile(path);

    }

    private void onDuplicateClick(int i, View view) {
        showDuplicateDialog(cards.get(i));
    }

    private void onDeleteClick(int i, View view) {
        showDeleteDialog(cards.get(i).getSaveID(), i);
    }

    /**
     * Called by the row's colour picker with the tapped index i2. The url and option lists were
     * filled in the same loop, so one index picks matching entries. With keys bg_option_1 and
     * bg_option_2, tapping index 1 loads the second sample URL into the preview and records
     * "bg_option_2" on card i.
     */
    private void onColorSelected(CardViewHolder cardViewHolder, ArrayList arrayList, int i, ArrayList arrayList2, int i2) {
        com.bumptech.glide.Glide.with(cardViewHolder.binding.imageItem.imgAspectRatio)
                .load((String) arrayList.get(i2))
                .into(cardViewHolder.binding.imageItem.imgAspectRatio);

        cards.get(i).setBg_option((String) arrayList2.get(i2));
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type, so a holder is never reused for another position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder cardViewHolder, int i) {
        // The card view is made visible and the progress bar hidden on every bind, before the
        // preview starts loading.
        cardViewHolder.binding.imageItem.cardView.setVisibility(View.VISIBLE);
        cardViewHolder.binding.imageItem.progressBar.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(cardViewHolder.binding.imageItem.imgAspectRatio)
                .load(cards.get(i).getSample_image())
                .into(cardViewHolder.binding.imageItem.imgAspectRatio);

        // Premium users see no imgDelete icon.
        if (AppUtils.isPremium(activity)) {
            cardViewHolder.binding.imageItem.imgDelete.setVisibility(View.GONE);
        }
        // Click wiring: the whole card and imgPreview both re-edit, imgIcon opens the saved image,
        // imgMask shares, imgOverlay duplicates and imgThumb deletes.
        cardViewHolder.binding.imageItem.cardView.setOnClickListener(view -> {
            onItemClick(i, view);
        });
        cardViewHolder.binding.imageItem.imgIcon.setOnClickListener(view -> {
            onOpenClick(i, view);
        });
        cardViewHolder.binding.imageItem.imgPreview.setOnClickListener(view -> {
            onEditClick(i, view);
        });
        cardViewHolder.binding.imageItem.imgMask.setOnClickListener(view -> {
            onShareClick(i, view);
        });
        cardViewHolder.binding.imageItem.imgOverlay.setOnClickListener(view -> {
            onDuplicateClick(i, view);
        });
        cardViewHolder.binding.imageItem.imgThumb.setOnClickListener(view -> {
            onDeleteClick(i, view);
        });

        // The preview's height follows the card's stored ratio.
        cardViewHolder.binding.imageItem.imgAspectRatio.setHeightRatio(cards.get(i).getRatio());
        cardViewHolder.binding.imageItem.rvCategories.setVisibility(View.VISIBLE);
        // The picker is filled only for colour option 1 or 2.
        if (cards.get(i).getColor_option() == 2 || cards.get(i).getColor_option() == 1) {
            cardViewHolder.binding.imageItem.rvCategories.setVisibility(View.VISIBLE);
            cardViewHolder.binding.imageItem.rvCategories.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

            try {
                // bg_option_color and bg_option_sample must be JSON objects with the same keys. A
                // key present in the colour object but missing from the sample one throws
                // JSONException, which is logged and leaves the picker without a new adapter. Each
                // bind also resets bg_option to "bg_option_1", while the new picker starts with
                // its first tile selected.
                JSONObject jsonObject1 = new JSONObject(cards.get(i).getBg_option_color());
                JSONObject jsonObject2 = new JSONObject(cards.get(i).getBg_option_sample());
                cards.get(i).setBg_option("bg_option_1");
                Iterator<String> iterator = jsonObject1.keys();

                ArrayList<String> options = new ArrayList<>();
                ArrayList<String> colors = new ArrayList<>();
                ArrayList<String> url = new ArrayList<>();
                // An empty colour object leaves the picker with no colours.
                while (iterator.hasNext()) {
                    // Key order comes from JSONObject.keys(); the three lists are filled together,
                    // so index n in each refers to the same option.
                    String key = iterator.next();
                    colors.add(jsonObject1.getString(key));
                    url.add(jsonObject2.getString(key));
                    options.add(key);

                }

                ColorBgAdapter colorBgAdapter = new ColorBgAdapter(colors, num -> {
                    onColorSelected(cardViewHolder, url, i, options, num);
                });
                cardViewHolder.binding.imageItem.rvCategories.setAdapter(colorBgAdapter);

            } catch (JSONException e) {
                e.printStackTrace();
                ErrorReporter.logException(e);
            }
        }
    }

    @Override
    @NonNull
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The binding is inflated without a parent view, so the row root's XML layout parameters
        // are not resolved against the RecyclerView.
        return new CardViewHolder(RowCardCatMyimgBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
    }

    /**
     * Reloads every card from the database rather than relying on in-memory changes, then redraws
     * all rows. It runs on the UI thread after both delete and duplicate.
     */
    public void refreshList() {
        cards = cardDatabase.getAllPosters();
        notifyDataSetChanged();


        if (cards.size() == 0) {
            lout_nofav.setVisibility(View.VISIBLE);
        }

        // Closes the progress dialog left open by a delete; the duplicate path has already closed
        // it by this point.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The dialog cannot be cancelled, so it stays up until duplicateCard's refresh closes it.
     */
    public void startDuplicateWithProgress(CardSample cardSample) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Run the duplication operation in a background thread
        HandlerThread thread = new HandlerThread("Duplicate");
        // A new thread is started for each duplicate. The Handler on its looper runs duplicateCard
        // off the UI thread, and duplicateCard posts the refresh back to the UI thread.
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            duplicateCard(cardSample);
        });
    }

    public void startDeleteWithProgress(int saveId, int index) {
        // Same progress dialog setup as for a duplicate; the posted deleteCard receives the save
        // ID for the database and the index for the in-memory list.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Run the deletion operation in a background thread
        HandlerThread thread = new HandlerThread("MyHandlerThread");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            deleteCard(saveId, index);
        });
    }

    /**
     * Builds a custom dialog from alert_delete_popup. btnCancel only closes it, while btnDelete
     * hands the save ID and list position on to onDeleteConfirmed.
     */
    public void showDeleteDialog(int saveId, int index) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.alert_delete_popup, (ViewGroup) null, false);
        builder.setView(inflate);
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        ((Button) inflate.findViewById(R.id.btnCancel)).setOnClickListener(view -> {
            dismissDeleteDialog(dialog, view);
        });
        ((Button) inflate.findViewById(R.id.btnDelete)).setOnClickListener(view -> {
            onDeleteConfirmed(dialog, saveId, index, view);
        });
        dialog.show();
    }

    /**
     * Uses alert_duplicate_popup, whose confirm button also has the id btnDelete; that button
     * passes the card on to onDuplicateConfirmed.
     */
    public void showDuplicateDialog(CardSample cardSample) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.alert_duplicate_popup, (ViewGroup) null, false);
        builder.setView(inflate);
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        ((Button) inflate.findViewById(R.id.btnCancel)).setOnClickListener(view -> {
            dismissDuplicateDialog(dialog, view);
        });
        ((Button) inflate.findViewById(R.id.btnDelete)).setOnClickListener(view -> {
            onDuplicateConfirmed(dialog, cardSample, view);
        });
        dialog.show();
    }

    /**
     * Paths containing "pdf" are sent as one file stream. Other strings must be JSON with the
     * "bg_option_1" image path and, for a two-sided card, "bg_option_2"; the images are inserted
     * into MediaStore and sent together. If the first insert fails, nothing is shared.
     */
    public void shareFile(String str) {
        Intent intent;

        try {
            if (str.contains("pdf")) {
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // The share text is the app's share_text string followed by a store listing link
                // built from the package name.
                intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\nTry now for free");
                // FileProvider turns the file path into a content URI. The authority is the
                // package name plus ".fileprovider", which must match the provider declared for
                // the app.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(str)));
                activity.startActivity(Intent.createChooser(intent, "Share"));

            } else {
                JSONObject jSONObject = new JSONObject(str);
                ArrayList<Uri> arrayList = new ArrayList<>();
                Bitmap decodeFile = BitmapFactory.decodeFile(jSONObject.getString("bg_option_1"));
                // insertImage returns the new image's URI as a string, or null when the insert
                // fails.
                String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), decodeFile, "Title", (String) null);
                if (insertImage == null) {
                    return;
                }
                arrayList.add(Uri.parse(insertImage));
                // The second image is added only when the JSON has bg_option_2, so a one-sided
                // card shares a single image.
                if (jSONObject.has("bg_option_2")) {
                    arrayList.add(Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), BitmapFactory.decodeFile(jSONObject.getString("bg_option_2")), "Title2", (String) null)));
                }
                Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                intent2.setType("image/png");
                intent2.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\nTry now for free");
                intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                activity.startActivity(Intent.createChooser(intent2, "Share"));
            }
        } catch (Exception e) {
            // Any failure here, such as invalid JSON or a missing bg_option_1 key, is logged and
            // no chooser opens.
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public RowCardCatMyimgBinding binding;

        public CardViewHolder(RowCardCatMyimgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
