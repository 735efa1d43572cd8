/*
 * Builds the draft screen from two layouts: the Draft frame with its back button and title, and My
 * Design's fragment layout inflated into it. showDraft reads the draft settings on every resume,
 * so a draft that the editor saved or changed in the meantime shows up. The delete dialog clears
 * both settings and then calls showDraft itself.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.DraftBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentMydesignBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

/**
 * The draft that the editors keep in the "poster_draft" setting (with its time in
 * "poster_draft_time") while a design is unsaved, shown as My Design's draft card under the shared
 * draft layout; the card opens it in the template editor.
 */
public class DraftActivity extends AppCompatActivity {
    /** The template editor; it comes into the build with the home screen's compile cycle. */
    public static final String EDITOR = com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity.class.getName();
    public DraftBinding binding;
    public FragmentMydesignBinding draftBinding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DraftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(view -> finish());
        binding.txtTitle.setText("Draft");
        // The banner is hidden on this screen.
        binding.adBanner.containerLayout.setVisibility(View.GONE);
        draftBinding = FragmentMydesignBinding.inflate(getLayoutInflater(), binding.frameLayout, true);
        // Only the draft card of that layout is used, so its list stays hidden.
        draftBinding.recyclerView.setVisibility(View.GONE);
        draftBinding.cardView.setOnClickListener(view -> openDraft());
        // The logo forwards to the card, so both open the draft.
        draftBinding.logoImage.setOnClickListener(view -> draftBinding.cardView.performClick());
        draftBinding.avatarImage.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Delete this draft?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete", (dialog, which) -> {
                    // showDraft reads empty text as no draft, so clearing both settings deletes
                    // the draft.
                    AppUtils.setPrefString(this, "poster_draft", "");
                    AppUtils.setPrefString(this, "poster_draft_time", "");
                    showDraft();
                }).show());
    }

    @Override
    public void onResume() {
        super.onResume();
        showDraft();
    }

    /**
     * An empty setting means no draft: the card is hidden and the empty notice shows.
     */
    public void showDraft() {
        boolean hasDraft = !AppUtils.getPrefString(this, "poster_draft", "").equalsIgnoreCase("");
        draftBinding.cardView.setVisibility(hasDraft ? View.VISIBLE : View.GONE);
        draftBinding.layoutContainer.setVisibility(hasDraft ? View.GONE : View.VISIBLE);
        // The time is shown as stored, and it is empty when there is no draft.
        draftBinding.titleText.setText(AppUtils.getPrefString(this, "poster_draft_time", ""));
    }

    /**
     * The editor reads the template from the "poster" setting, so the draft is copied there, and
     * opens it as a poster that comes from the saved data.
     */
    public void openDraft() {
        AppUtils.setPrefString(this, "poster", AppUtils.getPrefString(this, "poster_draft", ""));
        Intent intent = new Intent().setClassName(this, EDITOR);
        intent.putExtra("isposter", true);
        intent.putExtra("isComeFromDb", true);
        // This screen stays open under the editor, so back returns here and onResume refreshes the
        // card.
        startActivity(intent);
    }
}
