/*
 * Shows the cards in the user's collection as rows with a preview, a premium marker for non-pro
 * users, an optional colour picker and a collection icon. Tapping a card serializes it to JSON and
 * opens it as a pro, premium or free template. Tapping the icon deletes its like from the
 * CardDatabase, removes the row and tells the IntCallback how many remain: 0 for an empty list and
 * -1 for fewer than five. The image base URL and pro status are read once in the constructor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.RowCardCatImgBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterEditViewActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<CardSample> items;
    public CardDatabase favorites;
    public IntCallback listener;
    public String imageBaseUrl;
    /**
     * Captured once for the premium marker; openTemplate asks AppUtils again on each tap.
     */
    public boolean isPro;

    public TemplateAdapter2(Activity activity, List<CardSample> list, IntCallback cardCatActivity) {
        this.activity = activity;
        this.items = list;
        this.favorites = new CardDatabase(activity);
        this.listener = cardCatActivity;
        this.imageBaseUrl = AppUtils.getImageBaseUrl(activity);
        this.isPro = AppUtils.isProUser(this.activity);
    }

    /**
     * arrayList holds sample paths and arrayList2 keys, both in the colour JSON's key order; index
     * i9 picks one of each.
     */
    private void applyBgOption(ArrayList arrayList, TemplateViewHolder templateViewHolder, int i8, ArrayList arrayList2, int i9) {
        String str = (String) arrayList.get(i9);
        ImageLoader.loadImage(this.imageBaseUrl + str, templateViewHolder.binding.includedImage.catImage, templateViewHolder.binding.includedImage.loadingProgress);
        this.items.get(i8).setBg_option((String) arrayList2.get(i9));
    }

    /**
     * The bg_option preference is reset and replaced by the chosen key only for colour option 1;
     * then pro users open PosterEditViewActivity with the template preference set, and others take
     * the premium or free path. i8 is the position captured at bind time.
     */
    private void openTemplate(int i8, View view) {
        String templateJson = new JsonParser().toJson(this.items.get(i8));
        AppUtils.savePreference(this.activity, "bg_option", "bg_option_1");
        if (this.items.get(i8).getColor_option() == 1) {
            AppUtils.savePreference(this.activity, "bg_option", this.items.get(i8).getBg_option());
        }
        if (AppUtils.isProUser(this.activity)) {
            Intent intent = new Intent(this.activity, PosterEditViewActivity.class);
            AppUtils.putPreference(this.activity, "template", templateJson);
            this.activity.startActivity(intent);
        } else if (this.items.get(i8).getIs_premium() == 1) {
            AppUtils.openPremiumTemplate(this.activity, templateJson);
        } else {
            AppUtils.openFreeTemplate(this.activity, templateJson);
        }
    }

    /**
     * The holder's current adapter position is used here rather than the one captured when the
     * row was bound; a row that is already being removed is ignored.
     */
    private void removeFromCollection(TemplateViewHolder templateViewHolder, int i8, View view) {
        i8 = templateViewHolder.getAdapterPosition();
        if (i8 == RecyclerView.NO_POSITION || i8 >= this.items.size()) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.scale_up);
        templateViewHolder.binding.includedImage.iconImage.startAnimation(loadAnimation);
        this.favorites.deleteLike(this.items.get(i8).getId());
        templateViewHolder.binding.includedImage.iconImage.setImageResource(R.drawable.ic_collection);
        Toast.makeText(this.activity, "Remove from collection.", Toast.LENGTH_SHORT).show();
        // The range change rebinds the rows from i8 on, so their listeners capture the new
        // positions; removing position 1 of 4 moves the old position 2 to 1.
        this.items.remove(i8);
        notifyItemRemoved(i8);
        notifyItemRangeChanged(i8, this.items.size());
        // Removing one of five cards leaves four and sends -1; removing the last card sends 0;
        // with five or more left nothing is sent.
        if (this.items.size() == 0) {
            this.listener.accept(0);
        } else if (this.items.size() < 5) {
            this.listener.accept(-1);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i8) {
        return (long) i8;
    }

    @Override
    public int getItemViewType(int i8) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i8) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        // The preview's height ratio is the sample's height divided by its width.
        templateViewHolder.binding.includedImage.catImage.setHeightRatio(this.items.get(i8).getHeight() / this.items.get(i8).getWidth());
        ImageLoader.loadImage(this.imageBaseUrl + this.items.get(i8).getSample_image(), templateViewHolder.binding.includedImage.catImage, templateViewHolder.binding.includedImage.loadingProgress);
        templateViewHolder.binding.includedImage.arrowImage.setVisibility(View.GONE);
        // The marker shows only when the user was not pro when the adapter was built.
        if (this.items.get(i8).getIs_premium() == 1 && !this.isPro) {
            templateViewHolder.binding.includedImage.arrowImage.setVisibility(View.VISIBLE);
        }
        templateViewHolder.binding.includedImage.recyclerView.setVisibility(View.GONE);
        // Only colour option 1 gets a picker here, built from the two JSON objects in key order; a
        // key absent from the sample object throws and leaves the picker without an adapter.
        if (this.items.get(i8).getColor_option() == 1) {
            templateViewHolder.binding.includedImage.recyclerView.setVisibility(View.VISIBLE);
            templateViewHolder.binding.includedImage.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
            try {
                JSONObject jSONObject = new JSONObject(this.items.get(i8).getBg_option_color());
                JSONObject jSONObject2 = new JSONObject(this.items.get(i8).getBg_option_sample());
                this.items.get(i8).setBg_option("bg_option_1");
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
                ColorBgAdapter colorBgAdapter = new ColorBgAdapter(arrayList2, i -> applyBgOption(arrayList3, templateViewHolder, i8, arrayList, i));
                templateViewHolder.binding.includedImage.recyclerView.setAdapter(colorBgAdapter);
            } catch (JSONException e) {
                // Malformed JSON is only printed; the row still gets its listeners below.
                e.printStackTrace();
            }
        }
        templateViewHolder.binding.includedImage.contentLayout.setOnClickListener(view -> openTemplate(i8, view));
        // Every row shows the selected icon; tapping it removes the card from the collection.
        templateViewHolder.binding.includedImage.iconImage.setImageResource(R.drawable.ic_collection_select);
        templateViewHolder.binding.includedImage.iconImage.setOnClickListener(view -> removeFromCollection(templateViewHolder, i8, view));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TemplateViewHolder(RowCardCatImgBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
    }

    /**
     * Wraps the row binding so the bind code reaches the preview, picker and icon views.
     */
    public static class TemplateViewHolder extends RecyclerView.ViewHolder {
        public RowCardCatImgBinding binding;

        public TemplateViewHolder(RowCardCatImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
