/*
 * Binds card samples to RecyclerView rows, loading each preview from imageBaseUrl joined to the
 * sample's image path. A null item at position 0 turns that row into an HTML header built from
 * headerHtml. Rows whose colour option is 1 or 2 get a horizontal colour picker built from two
 * JSON objects on the sample, and picking a colour swaps the preview and records the chosen key on
 * the sample. The collection icon toggles the like state both in the CardDatabase and on the
 * sample, and tapping the card serializes it to JSON and opens it as a pro, premium or free
 * template.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.RowCardCatImgBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterEditViewActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.MyCollectionActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.HeightAnimator;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {
    public List<CardSample> items;
    public String imageBaseUrl;
    public CardDatabase favorites;
    /**
     * Only read when position 0 holds a null item; the three-argument constructor leaves it unset.
     */
    public String headerHtml;

    public static class CollectionViewHolder extends RecyclerView.ViewHolder {
        public RowCardCatImgBinding binding;

        public CollectionViewHolder(RowCardCatImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CollectionAdapter(String str, List<CardSample> list, CardDatabase cardDatabase) {
        this.items = list;
        this.imageBaseUrl = str;
        this.favorites = cardDatabase;
    }

    public CollectionAdapter(String str, List<CardSample> list, String str2, CardDatabase cardDatabase) {
        this.items = list;
        this.headerHtml = str2;
        this.imageBaseUrl = str;
        this.favorites = cardDatabase;
    }

    /**
     * arrayList holds sample image paths and arrayList2 holds keys, both in the colour JSON's key
     * order, so picker index 2 loads imageBaseUrl plus the third path and stores the third key as
     * the sample's bg option, which openTemplate later reads.
     */
    private void applyBgOption(ArrayList arrayList, CollectionViewHolder collectionViewHolder, int i8, ArrayList arrayList2, int i9) {
        ImageLoader.loadImage(this.imageBaseUrl + ((String) arrayList.get(i9)), collectionViewHolder.binding.includedImage.catImage, collectionViewHolder.binding.includedImage.loadingProgress);
        this.items.get(i8).setBg_option((String) arrayList2.get(i9));
    }

    /**
     * Hides the label's subtitle and starts MyCollectionActivity from the title view's context.
     */
    public static void openCollection(CollectionViewHolder collectionViewHolder, View view) {
        collectionViewHolder.binding.includedImage.subtitleText.setVisibility(View.GONE);
        Intent intent = new Intent(collectionViewHolder.binding.includedImage.titleText.getContext(), MyCollectionActivity.class);
        collectionViewHolder.binding.includedImage.titleText.getContext().startActivity(intent);
    }

    /**
     * The database row, the sample's isLike flag and the icon change together, so a later rebind
     * shows the same state; the label layout is then expanded with the saved or removed message.
     */
    private void toggleLike(CollectionViewHolder collectionViewHolder, int i8, View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(collectionViewHolder.binding.includedImage.iconImage.getContext(), R.anim.scale_up);
        collectionViewHolder.binding.includedImage.iconImage.startAnimation(loadAnimation);
        Glide.with(collectionViewHolder.binding.includedImage.overlayImage.getContext()).load(this.imageBaseUrl + this.items.get(i8).getSample_image()).into(collectionViewHolder.binding.includedImage.overlayImage);
        if (this.items.get(i8).isLike()) {
            this.favorites.deleteLike(this.items.get(i8).getId());
            collectionViewHolder.binding.includedImage.iconImage.setImageResource(R.drawable.ic_collection);
            this.items.get(i8).setLike(false);
            collectionViewHolder.binding.includedImage.titleText.setVisibility(View.GONE);
            collectionViewHolder.binding.includedImage.subtitleText.setText("Remove from collection.");
        } else {
            this.favorites.insertLike(this.items.get(i8), this.items.get(i8).getId());
            this.items.get(i8).setLike(true);
            collectionViewHolder.binding.includedImage.iconImage.setImageResource(R.drawable.ic_collection_select);
            collectionViewHolder.binding.includedImage.titleText.setVisibility(View.VISIBLE);
            // Only the saved branch makes the title tappable; the removed branch hides it.
            collectionViewHolder.binding.includedImage.titleText.setOnClickListener(view1 -> openCollection(collectionViewHolder, view1));
            collectionViewHolder.binding.includedImage.subtitleText.setText("Saved");
        }
        HeightAnimator.expandView(collectionViewHolder.binding.includedImage.labelLayout);
    }

    /**
     * The bg_option preference is reset first so an earlier card's value is not reused, and only
     * colour option 1 replaces it with the sample's chosen key. Pro users go straight to
     * PosterEditViewActivity with the JSON stored under the template preference; others take the
     * premium or free path by is_premium. The content layout's context must be an Activity for
     * those two paths.
     */
    private void openTemplate(int i8, CollectionViewHolder collectionViewHolder, View view) {
        String templateJson = new JsonParser().toJson(this.items.get(i8));
        AppUtils.setPreference(collectionViewHolder.binding.includedImage.contentLayout.getContext(), "bg_option", "bg_option_1");
        if (this.items.get(i8).getColor_option() == 1) {
            AppUtils.setPreference(collectionViewHolder.binding.includedImage.contentLayout.getContext(), "bg_option", this.items.get(i8).getBg_option());
        }
        if (AppUtils.isProUser(collectionViewHolder.binding.includedImage.contentLayout.getContext())) {
            Intent intent = new Intent(collectionViewHolder.binding.includedImage.contentLayout.getContext(), PosterEditViewActivity.class);
            AppUtils.putPreference(collectionViewHolder.binding.includedImage.contentLayout.getContext(), "template", templateJson);
            collectionViewHolder.binding.includedImage.contentLayout.getContext().startActivity(intent);
        } else if (this.items.get(i8).getIs_premium() == 1) {
            AppUtils.openPremiumTemplate((Activity) collectionViewHolder.binding.includedImage.contentLayout.getContext(), templateJson);
        } else {
            AppUtils.openFreeTemplate((Activity) collectionViewHolder.binding.includedImage.contentLayout.getContext(), templateJson);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder collectionViewHolder, int i8) {
        // Reset on every bind so a card row does not keep the header text visible.
        collectionViewHolder.binding.txtName.setVisibility(View.GONE);
        // A null first item shows the header text instead of a card
        if (i8 == 0 && this.items.get(i8) == null) {
            collectionViewHolder.binding.includedImage.contentLayout.setVisibility(View.GONE);
            collectionViewHolder.binding.txtName.setVisibility(View.VISIBLE);
            // API 24 and later use the overload with a flags argument; earlier versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                collectionViewHolder.binding.txtName.setText(Html.fromHtml(this.headerHtml, 63));
                return;
            } else {
                collectionViewHolder.binding.txtName.setText(Html.fromHtml(this.headerHtml));
                return;
            }
        }
        collectionViewHolder.binding.includedImage.catImage.setHeightRatio(this.items.get(i8).getRatio());
        // Set to unselected first and switched only for liked samples, so a reused holder never
        // keeps a stale icon.
        collectionViewHolder.binding.includedImage.iconImage.setImageResource(R.drawable.ic_collection);
        if (this.items.get(i8).isLike()) {
            collectionViewHolder.binding.includedImage.iconImage.setImageResource(R.drawable.ic_collection_select);
        }
        collectionViewHolder.binding.includedImage.recyclerView.setVisibility(View.GONE);
        if (this.items.get(i8).getColor_option() == 1 || this.items.get(i8).getColor_option() == 2) {
            collectionViewHolder.binding.includedImage.recyclerView.setVisibility(View.VISIBLE);
            collectionViewHolder.binding.includedImage.recyclerView.setLayoutManager(new LinearLayoutManager(collectionViewHolder.binding.includedImage.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            try {
                JSONObject jSONObject = new JSONObject(this.items.get(i8).getBg_option_color());
                JSONObject jSONObject2 = new JSONObject(this.items.get(i8).getBg_option_sample());
                // Every bind resets the chosen background to bg_option_1, so a picked colour lasts
                // only until the row binds again.
                this.items.get(i8).setBg_option("bg_option_1");
                // Three parallel lists in the colour object's key order: keys, colour values, and
                // sample paths looked up under the same key; a key absent from the sample object
                // throws and leaves no picker adapter attached.
                Iterator keys = jSONObject.keys();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // An empty colour object leaves the picker with no colours.
                while (keys.hasNext()) {
                    String str = (String) keys.next();
                    arrayList2.add(jSONObject.getString(str));
                    arrayList3.add(jSONObject2.getString(str));
                    arrayList.add(str);
                }
                // The picker sees only the colours; its click index maps back to the path and key
                // at the same index.
                ColorBgAdapter colorBgAdapter = new ColorBgAdapter(arrayList2, i -> applyBgOption(arrayList3, collectionViewHolder, i8, arrayList, i));
                collectionViewHolder.binding.includedImage.recyclerView.setAdapter(colorBgAdapter);
            } catch (JSONException e) {
                // Malformed JSON in either string lands here; the error is printed and reported,
                // and the row still gets its image and listeners below.
                e.printStackTrace();
                ErrorReporter.logException(e);
            }
        }
        collectionViewHolder.binding.includedImage.iconImage.setOnClickListener(view -> toggleLike(collectionViewHolder, i8, view));
        // Backslashes become forward slashes before the URL is built, so cards\a.png becomes
        // cards/a.png.
        ImageLoader.loadImage(this.imageBaseUrl + this.items.get(i8).getSample_image().replace("\\", "/"), collectionViewHolder.binding.includedImage.catImage, collectionViewHolder.binding.includedImage.loadingProgress);
        collectionViewHolder.binding.includedImage.arrowImage.setVisibility(View.GONE);
        // Premium samples show the marker whether or not the user is pro.
        if (this.items.get(i8).getIs_premium() == 1) {
            collectionViewHolder.binding.includedImage.arrowImage.setVisibility(View.VISIBLE);
        }
        collectionViewHolder.binding.includedImage.contentLayout.setOnClickListener(view -> openTemplate(i8, collectionViewHolder, view));
    }

    @Override
    @NonNull
    public CollectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CollectionViewHolder(RowCardCatImgBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The list has grown from start on (the caller's list is this adapter's list).
     */
    public void appendItems(int start, List<CardSample> list) {
        // Example: start 10 with a 25-item list notifies 15 insertions at positions 10 to 24.
        this.items = list;
        notifyItemRangeInserted(start, list.size() - start);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView never hands a holder bound at one
        // position to another.
        return i;
    }
}
