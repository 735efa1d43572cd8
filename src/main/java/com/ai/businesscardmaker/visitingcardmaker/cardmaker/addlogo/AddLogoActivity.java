/*
 * Builds a two-page pager. Page 0 is a grid of logo files gathered from the saved profiles when
 * the screen is created, and page 1 is a button that launches the system content picker. Both
 * paths end in returnLogo, which sets the chosen Uri as the result and finishes. A profile logo
 * comes back as a file Uri, and a gallery pick comes back as whatever Uri the picker returned.
 * Tapping logoImage finishes without calling setResult, so the caller sees the default cancelled
 * result.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.addlogo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityAddLogoBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a logo for the card: the logos of the saved business profiles, or a picture from the
 * device. The pick comes back as the result's data Uri with RESULT_OK, which the editors add as
 * an image sticker.
 */
public class AddLogoActivity extends AppCompatActivity {
    /**
     * The request code that onActivityResult matches to know a result came from the picker
     * launched by openGallery.
     */
    public static final int pickGalleryRequest = 1101;
    public ActivityAddLogoBinding binding;
    /**
     * Paths in profile order, filled in onCreate before the pager adapter is set. A path shared by
     * two profiles appears twice.
     */
    public List<String> logos = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityAddLogoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsManager.loadBannerAd(this, binding.adBanner.rootLayout, binding.adBanner.shimmerText, binding.adBanner.containerLayout);
        binding.logoImage.setOnClickListener(view -> finish());
        // A profile keeps its logo as a file path; profiles without one, or whose file is gone,
        // offer nothing.
        for (BusinessCardInfo info : new CardDatabase(this).getProfiles()) {
            String logo = info.getBusinessLogo();
            // The null and empty checks run first, so a File is never built from a null path.
            if (logo != null && !logo.isEmpty() && new File(logo).exists()) {
                logos.add(logo);
            }
        }
        // The pager takes a RecyclerView adapter (ViewPager2), and TabLayoutMediator then creates
        // one tab per page.
        binding.viewPager.setAdapter(new PageAdapter());
        // Tab 0 is titled ed_my_logos and tab 1 ed_gallery, matching PageAdapter's page order.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? R.string.ed_my_logos : R.string.ed_gallery)).attach();
    }

    public void returnLogo(Uri uri) {
        // The Uri travels as the Intent's data, so callers read it with getData.
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    public void openGallery() {
        // Asks any installed picker for one image. Its answer comes back to onActivityResult under
        // pickGalleryRequest.
        startActivityIfNeeded(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), pickGalleryRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, is ignored and leaves this screen open for
        // another choice.
        if (requestCode == pickGalleryRequest && resultCode == RESULT_OK && data != null && data.getData() != null) {
            returnLogo(data.getData());
        }
    }

    /**
     * Page 0 is the grid of profile logos, page 1 the button that opens the device's pictures.
     */
    public class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page;
            // viewType equals the position (see getItemViewType), so 0 builds the logo grid and 1
            // builds the gallery button.
            if (viewType == 0) {
                RecyclerView list = new RecyclerView(parent.getContext());
                // Three logos per row.
                list.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
                list.setAdapter(new LogoAdapter());
                page = list;
            } else {
                FrameLayout frame = new FrameLayout(parent.getContext());
                Button button = new Button(parent.getContext());
                button.setText(R.string.ed_choose_gallery);
                button.setOnClickListener(view -> openGallery());
                frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                page = frame;
            }
            // ViewPager2 requires each page to fill it and throws otherwise, hence MATCH_PARENT
            // both ways.
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        /**
         * Nothing to bind: each page is built whole in onCreateViewHolder and has no per-position
         * data.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each page its own view type, so the grid and the button
            // page never swap views through recycling.
            return position;
        }

        @Override
        public int getItemCount() {
            // Always two pages, matching the two tab titles.
            return 2;
        }
    }

    /**
     * Grid cells for the logos list. Cells are recycled, so each bind reloads the image and
     * replaces the click listener.
     */
    public class LogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // 100 dp in pixels: at density 2.0 a cell is 200 px tall, while its width comes from
            // the grid column.
            int size = (int) (100 * parent.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String logo = logos.get(position);
            // Glide ties the load to the cell's view, so a recycled cell's earlier load is
            // replaced by this one.
            Glide.with(holder.itemView).load(logo).into((ImageView) holder.itemView);
            // The logo goes back as a file Uri built from its stored path.
            holder.itemView.setOnClickListener(view -> returnLogo(Uri.fromFile(new File(logo))));
        }

        @Override
        public int getItemCount() {
            return logos.size();
        }
    }
}
