/*
 * Lists saved business profiles. Each row shows the name, slogan, mobile number, an optional
 * person name and a logo, and the profile whose id equals primaryId gets a check icon. In
 * selectable mode a row tap returns the profile id through the callback. Otherwise the tap opens
 * AddBusinessProfileActivity with the profile as JSON and the current primary id. The more icon
 * makes that profile primary: it updates primaryId, saves the id and business name through
 * AppUtils, redraws the list and calls the listener with 1.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.AddBusinessProfileActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    public Activity activity;
    public com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase helper;
    public List<BusinessCardInfo> profiles;
    public IntCallback listener;
    /**
     * Stays false when the four-argument constructor is used.
     */
    public boolean selectable;

    /**
     * Id of the current primary profile, which changes here only through setPrimary.
     */
    public int primaryId;

    public ProfileAdapter(Activity activity, List<BusinessCardInfo> profiles, int id, IntCallback listener) {
        this.activity = activity;
        this.profiles = profiles;
        this.helper = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase(activity);
        this.listener = listener;
        this.primaryId = id;
    }

    public ProfileAdapter(Activity activity, List<BusinessCardInfo> profiles, int id, IntCallback listener, boolean selectable) {
        this.activity = activity;
        this.profiles = profiles;
        this.helper = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase(activity);
        this.listener = listener;
        this.primaryId = id;
        this.selectable = selectable;
    }

    @Override
    @NonNull
    public ProfileViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_business_profile, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        final BusinessCardInfo businessCard = profiles.get(position);



        // Reset before the check because a recycled row may still show the icon from another
        // profile.
        holder.selectIcon.setVisibility(View.INVISIBLE);
        if (primaryId == businessCard.getId())
            holder.selectIcon.setVisibility(View.VISIBLE);

        holder.nameText.setText(businessCard.getBusinessName());
        holder.categoryText.setText(businessCard.getBusinessSlogan());
        holder.numberText.setText(businessCard.getPrimaryMobile());

        // Only a null person name hides the field. An empty string leaves it visible with no text.
        if(businessCard.getPersonName() == null){
            holder.personNameText.setVisibility(View.GONE);
        }else {
            holder.personNameText.setVisibility(View.VISIBLE);
            holder.personNameText.setText(businessCard.getPersonName());
        }

        // A null or empty logo string falls back to the bundled placeholder.
        if (businessCard.getBusinessLogo() != null && !businessCard.getBusinessLogo().equalsIgnoreCase("")) {
            Glide.with(holder.profileImage)
                    .load(businessCard.getBusinessLogo())
                    .into(holder.profileImage);
        } else {

            // Padding of 20 pixels on each side insets the placeholder image.
            holder.profileImage.setPadding(20, 20, 20, 20);
            Glide.with(holder.profileImage)
                    .load(R.drawable.nophoto)
                    .into(holder.profileImage);
        }

        // Nothing here sets the icon back to visible, so in a selectable adapter every bound row
        // hides it.
        if (selectable) {
            holder.moreIcon.setVisibility(View.GONE);
        }

        // Both listeners capture the profile object bound here, not the position.
        holder.primaryLayout.setOnClickListener(view -> onItemClick(businessCard, view));
        holder.moreIcon.setOnClickListener(view -> setPrimary(businessCard));
    }

    private void onItemClick(final BusinessCardInfo businessCard, View view) {

        if (selectable) {
            // In selectable mode the callback gets the profile id, not a position.
            listener.accept(businessCard.getId());
            return;
        }
        // The whole profile goes as a JSON string under "data", and the current primary id goes
        // under "primary".
        JsonParser parser=new JsonParser();
        String jsonString=parser.toJson(businessCard);
        Intent intent = new Intent(activity, AddBusinessProfileActivity.class);
        intent.putExtra("data",jsonString);
        intent.putExtra("primary", primaryId);
        activity.startActivity(intent);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return profiles.get(position) == null ? 1 : 0;
    }


    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public void setPrimary(BusinessCardInfo businessCard) {
        // Tapping the icon of the profile that is already primary does nothing: no save, no toast
        // and no callback.
        if (primaryId != businessCard.getId()) {
            primaryId = businessCard.getId();
            // Persists the new primary id under "is_primary" and its business name under
            // "business_name".
            AppUtils.saveInt(activity, "is_primary", primaryId);
            AppUtils.saveString(activity, "business_name",businessCard.getBusinessName());

            Toast.makeText(activity, "Change primary account successfully", Toast.LENGTH_SHORT).show();
            // A full refresh moves the check icon from the old primary row to the new one.
            notifyDataSetChanged();
            // The callback receives the constant 1 here, so a listener shared with the selectable
            // path receives either an id or 1.
            listener.accept(1);
        }
    }

    public static class ProfileViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage, selectIcon, moreIcon;
        public TextView nameText, categoryText, numberText,personNameText;
        public LinearLayout primaryLayout;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            profileImage = (ImageView) itemView.findViewById(R.id.img_profile);
            nameText = (TextView) itemView.findViewById(R.id.txt_name);
            selectIcon = (ImageView) itemView.findViewById(R.id.img_select);
            categoryText = (TextView) itemView.findViewById(R.id.txt_business_cate);
            primaryLayout = (LinearLayout) itemView.findViewById(R.id.lnr_primary);
            moreIcon = itemView.findViewById(R.id.img_more);
            numberText = itemView.findViewById(R.id.txt_number);
            personNameText = itemView.findViewById(R.id.txt_personname);
        }
    }
}
