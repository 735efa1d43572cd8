/*
 * Shows template size choices, each with a title, an optional ratio subtitle, an optional icon and
 * a thumbnail whose height follows the template's show ratio. The bind first picks the icon, text
 * colours and title size from the template's name and image fields. It then picks the thumbnail
 * from three fixed Instagram names or from the template's colour. Finally it sets the thumbnail
 * height ratio. Drawable icons are looked up by resource name at runtime, and no click handling is
 * set here.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.DensityUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.RowCustomdataBinding;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplateItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {

    /**
     * Read on every bind. getItemCount treats a null list as empty.
     */
    public ArrayList<CardTemplateItem> templates;
    public Activity activity;

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public RowCustomdataBinding binding;

        public TemplateViewHolder(@NonNull RowCustomdataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public TemplateAdapter(Activity activity, ArrayList<CardTemplateItem> list) {
        this.activity = activity;
        this.templates = list;
    }


    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        // The subtitle and first icon start hidden on each bind and are shown again only by the
        // branches that need them.
        holder.binding.subtitleText.setVisibility(View.GONE);
        holder.binding.iconOne.setVisibility(View.GONE);
        holder.binding.titleText.setText(templates.get(position).getName());
        // The _3sdp dimension, passed through DensityUtils.dpToPx, is the default title size. The
        // no-image branch below replaces it with _7sdp.
        holder.binding.titleText.setTextSize(DensityUtils.dpToPx(activity.getResources().getDimension(R.dimen._3sdp)));
        // Geofilter templates with an image show it in iconTwo, with black title and subtitle text
        // and the ratio as the subtitle.
        if (templates.get(position).getName().contains("Snapchat Geofilter") && templates.get(position).getImage() != null) {
            // getIdentifier returns 0 when no drawable has that name.
            int resourceId = activity.getResources().getIdentifier(templates.get(position).getImage(), "drawable", activity.getPackageName());
            Glide.with(holder.binding.iconTwo)
                    .load(resourceId)
                    .into(holder.binding.iconTwo);


            holder.binding.iconTwo.setVisibility(View.VISIBLE);
            holder.binding.titleText.setTextColor(Color.BLACK);

            holder.binding.subtitleText.setTextColor(Color.BLACK);
            holder.binding.subtitleText.setText(templates.get(position).getRatio());
            holder.binding.subtitleText.setVisibility(View.VISIBLE);

        } else {
            if (templates.get(position).getImage() != null && !templates.get(position).getImage().equals("")) {

                // A template with an image but no Geofilter name uses iconOne instead, with white
                // title and subtitle text.
                holder.binding.iconTwo.setVisibility(View.GONE);

                holder.binding.iconOne.setVisibility(View.VISIBLE);
                int resourceId = activity.getResources().getIdentifier(templates.get(position).getImage(), "drawable", activity.getPackageName());
                Glide.with(holder.binding.iconOne)
                        .load(resourceId)
                        .into(holder.binding.iconOne);


                holder.binding.subtitleText.setText(templates.get(position).getRatio());
                holder.binding.subtitleText.setVisibility(View.VISIBLE);
                holder.binding.titleText.setTextColor(Color.WHITE);
                holder.binding.subtitleText.setTextColor(Color.WHITE);
                // A ratio of "any" hides the subtitle again. getRatio must be non-null here, or
                // equals throws.
                if (templates.get(position).getRatio().equals("any"))
                    holder.binding.subtitleText.setVisibility(View.GONE);

            } else if (!templates.get(position).getName().equalsIgnoreCase("Business Card")) {

                holder.binding.titleText.setTextSize(DensityUtils.dpToPx(activity.getResources().getDimension(R.dimen._7sdp)));
            } else {
                // "Business Card" keeps the small title but shows its ratio.
                holder.binding.subtitleText.setText(templates.get(position).getRatio());
                holder.binding.subtitleText.setVisibility(View.VISIBLE);
            }
        }


        // Clears any background and bitmap left over from the row this holder showed before.
        holder.binding.thumbnail.setBackground(null);
        holder.binding.thumbnail.setImageBitmap(null);
        // Three names get bundled raw images. Other names fall through to the colour branch, and a
        // template matching none of these keeps an empty thumbnail.
        if (templates.get(position).getName().equals("Instagram Story")) {
            Glide.with(holder.binding.thumbnail)
                    .load(R.raw.insta_story)
                    .into(holder.binding.thumbnail);

        } else if (templates.get(position).getName().equals("Instagram Square")) {
            holder.binding.thumbnail.setBackground(null);
            Glide.with(holder.binding.thumbnail)
                    .load(R.raw.insta_square)
                    .into(holder.binding.thumbnail);
        } else if (templates.get(position).getName().equals("Instagram Portrait")) {
            holder.binding.thumbnail.setBackground(null);
            Glide.with(holder.binding.thumbnail)
                    .load(R.raw.insta_portrait)
                    .into(holder.binding.thumbnail);
        } else if (templates.get(position).getColor() != null && !templates.get(position).getColor().equals("")) {
            holder.binding.thumbnail.setBackground(null);
            // The colour fills both the thumbnail and the whole container, and it must be a string
            // that Color.parseColor accepts.
            holder.binding.thumbnail.setBackgroundColor(Color.parseColor(templates.get(position).getColor()));

            holder.binding.container.setBackgroundColor(Color.parseColor(templates.get(position).getColor()));
        }
        // Show ratio is "width:height"; the thumbnail takes height / width
        String[] ratios = templates.get(position).getShowratio().split(":");
        // For example, a show ratio of "4:5" gives 5 / 4 = 1.25, a thumbnail a quarter taller than
        // it is wide. A string without ":" throws ArrayIndexOutOfBoundsException at ratios[1].
        float ratio = Float.parseFloat(ratios[1]) / Float.parseFloat(ratios[0]);
        holder.binding.thumbnail.setHeightRatio(ratio);
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated from the activity's inflater with no parent view.
        return new TemplateViewHolder(RowCustomdataBinding.inflate(LayoutInflater.from(activity)));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report view type 1, but the same binding is inflated for every type.
        return templates.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (templates == null) return 0;
        return templates.size();
    }
}
