/*
 * Shows a list of downloadable effects as thumbnail tiles and turns a tap into a local file that
 * the caller can apply. Binding sizes each tile from itemWidth, draws its selected state and loads
 * a thumbnail from the remote base URL. A tap calls downloadEffect, which reuses a file already
 * saved under FilterLoader.selectedPath or downloads it behind a blocking progress dialog. It then
 * stores the path on the Effect, hands the Effect to the BlendView listener and marks it selected.
 * Selection lives in each Effect's selected flag, which selectEffect and clearSelection rewrite
 * before rebinding every row.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.BlendView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EffectAdapter2 extends RecyclerView.Adapter<EffectAdapter2.EffectViewHolder> {
    /**
     * Receives the chosen effect once its file is ready, and also the type-only effect sent by the
     * delete button.
     */
    public final BlendView listener;
    public final Activity activity;
    /**
     * Group most recently passed to selectGroup; it starts as "NONE" unless the second constructor
     * supplies one.
     */
    public String selectedGroup;
    /**
     * The caller's list reference is kept as is, and it may hold null entries, which bind as
     * invisible spacers.
     */
    public final List<Effect> effects;
    public final List<String> groupNames;
    /**
     * Base tile width: tile height is 1.3 times this value and spacer width 0.2 times it.
     */
    public final int itemWidth;

    public EffectAdapter2(Activity ctx, int itemWidth2, List<Effect> list, BlendView listener2) {
        this.itemWidth = itemWidth2;
        this.effects = list;
        this.activity = ctx;
        this.listener = listener2;
        this.selectedGroup = "NONE";
        this.groupNames = new ArrayList<>();
    }

    public EffectAdapter2(Activity activity2, int itemWidth2, String group, List<Effect> list, BlendView listener2) {
        this.itemWidth = itemWidth2;
        this.effects = list;
        this.activity = activity2;
        this.listener = listener2;
        this.selectedGroup = group;
        this.groupNames = new ArrayList<>();
    }

    @Override
    @NonNull
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_effect_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int pposition) {
        EffectViewHolder.bind(holder, pposition, this.effects.get(pposition));
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of failing.
        List<Effect> list = this.effects;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Records the new group and returns the position of that group's last item in effects, or -1.
     */
    public int selectGroup(String selectedGroup2) {
        this.groupNames.indexOf(selectedGroup2);
        this.groupNames.indexOf(this.selectedGroup);
        this.selectedGroup = selectedGroup2;
        return findGroupIndex(selectedGroup2);
    }

    public final int findGroupIndex(String selectedGroup2) {
        // Scans from the end down to index 1, so the result is the group's last position. Index 0
        // is never examined, so a group found only there yields -1. Example: groups [A, A, B, B]
        // with "A" give 1.
        for (int i = this.effects.size() - 1; i > 0; i--) {
            if (this.effects.get(i) != null && this.effects.get(i).getGroupName() != null && this.effects.get(i).getGroupName().equals(selectedGroup2)) {
                return i;
            }
        }
        return -1;
    }

    public String getGroupNameAt(int position) {
        // The last position and anything beyond return an empty string. Example: with 5 items,
        // position 4 gives "", and position 3 gives item 3's group, or item 4's group if item 3 is
        // null or has none.
        if (this.effects.size() <= position + 1) {
            return "";
        }
        return (this.effects.get(position) != null && this.effects.get(position).getGroupName() != null ? this.effects.get(position) : this.effects.get(position + 1)).getGroupName();
    }


    public void clearSelection() {
        for (Effect effect : this.effects) {
            if (effect != null && effect.isSelected()) {
                effect.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Matching is by name, so every item sharing selectedEffect's name becomes selected and every
     * other named item is cleared. Null or unnamed items keep their flag.
     */
    public void selectEffect(Effect selectedEffect) {
        for (Effect effect : this.effects) {
            if (effect != null && effect.getName() != null) {
                effect.setSelected(effect.getName().equals(selectedEffect.getName()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Makes the effect's file available in savePath, then applies it; if the file already exists,
     * no dialog or network call happens.
     */
    public void downloadEffect(Effect selectedEffect, BlendView listener2, final Context context, String url, final String savePath) {
        final File saveDirFile = new File(savePath);
        if (!saveDirFile.exists()) {
            // mkdir creates only the last directory level.
            saveDirFile.mkdir();
        }
        // The file name is the text after the last occurrence of char 47 in url; when there is
        // none, lastIndexOf gives -1 and the whole url is used.
        String fileName = url.substring(url.lastIndexOf(47) + 1);
        File fileToDownload = new File(savePath, fileName);
        if (fileToDownload.exists()) {
            // The listener and the selection are updated only for a named effect with a listener;
            // otherwise the call ends silently.
            if (selectedEffect != null && selectedEffect.getName() != null && listener2 != null) {
                selectedEffect.setPath(fileToDownload.getAbsolutePath() + "");
                listener2.onEffectSelected(selectedEffect);
                selectEffect(selectedEffect);
            }
        } else {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading Effect...");
            // Not cancelable, so the user waits until one of the callbacks below dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            FileDownloader.download(url, savePath, fileName).build().start(new DownloadCallback() {
                @Override
                public void onError(DownloadResult downloadResult) {
                    // On failure only the dialog is closed: nothing is selected and the effect
                    // keeps its earlier path.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        ErrorReporter.logException(e);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onComplete() {
                    // Dismiss failures are logged and swallowed so that the selection below still
                    // runs.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        ErrorReporter.logException(e);
                        e.printStackTrace();
                    }
                    // Uses the same savePath and fileName as the existing-file check above, so a
                    // later tap finds the file and skips the download.
                    File downloaded = new File(savePath, fileName);
                    if (selectedEffect != null && selectedEffect.getName() != null && listener2 != null) {
                        selectedEffect.setPath(downloaded.getAbsolutePath() + "");
                        listener2.onEffectSelected(selectedEffect);
                        EffectAdapter2.this.selectEffect(selectedEffect);
                    }
                }


            });
        }
    }

    /**
     * Inner class, so its click handlers reach the adapter's listener, activity and selection
     * methods.
     */
    public class EffectViewHolder
            extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public ImageView downloadImg;
        public final ImageView deleteButton;
        public final ImageView previewImage;

        public EffectViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.rel_light);
            this.previewImage = view.findViewById(R.id.img_light);
            this.deleteButton = view.findViewById(R.id.img_delete_effect);
            this.downloadImg = view.findViewById(R.id.img_download);

        }


        public static void bind(EffectViewHolder holder, int pposition, Effect effect) {

            holder.bindEffect(pposition, effect);
        }

        private void onItemClick(Effect effect, View view) {
            EffectAdapter2 effectAdapter = EffectAdapter2.this;
            // The download URL is the AppUtils base URL plus the effect's relative url. The folder
            // is FilterLoader.selectedPath plus the group name with spaces removed, which is the
            // same folder bindEffect checks. The effect and its group name must be non-null.
            effectAdapter.downloadEffect(effect, EffectAdapter2.this.listener, EffectAdapter2.this.activity, AppUtils.getBaseUrl(EffectAdapter2.this.activity) + effect.getUrl(), FilterLoader.selectedPath + "/" + effect.getGroupName().replace(" ", ""));
        }


        private void onDeleteClick(Effect effect, View view) {
            if (effect != null && EffectAdapter2.this.listener != null) {
                // The listener gets a fresh Effect carrying only the tapped effect's type, with no
                // name or path; after that, every selection is cleared.
                Effect deleteEffect = new Effect();
                deleteEffect.setType(effect.getType());
                EffectAdapter2.this.listener.onEffectSelected(deleteEffect);
                clearSelection();
            }
        }

        public final void bindEffect(int pposition, Effect effect) {
            // Every row is 1.3 × itemWidth tall; for example, itemWidth 100 gives 130.
            this.container.getLayoutParams().height = (int) (((float) EffectAdapter2.this.itemWidth) * 1.3f);
            if (effect == null || effect.getName() == null) {
                // Null or unnamed entries become invisible spacers 0.2 × itemWidth wide (20 for
                // 100) that still take up layout space.
                this.container.setVisibility(View.INVISIBLE);
                this.container.getLayoutParams().width = (int) (((double) EffectAdapter2.this.itemWidth) * 0.2d);
            } else {
                this.container.setVisibility(View.VISIBLE);
                this.container.getLayoutParams().width = EffectAdapter2.this.itemWidth;
                // Only the selected tile shows the highlighted background and the delete button;
                // the others hide the button with GONE.
                if (effect.isSelected()) {
                    this.container.setBackground(ColorUtils.getDrawable(EffectAdapter2.this.activity, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.bgr_effect_selected));
                    this.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    this.container.setBackground(ColorUtils.getDrawable(EffectAdapter2.this.activity, R.drawable.bgr_effect));
                    this.deleteButton.setVisibility(View.GONE);
                }
                if (effect.getUrl() != null) {
                    // The thumbnail URL is the base URL plus the effect url with its file name
                    // removed, followed by "thumb/" and the file name.
                    String fileName = effect.getUrl().substring(effect.getUrl().lastIndexOf(47) + 1);
                    String str = AppUtils.getBaseUrl(EffectAdapter2.this.activity) + effect.getUrl().replace(fileName, "");
                    String thumbFile = str + "thumb/" + fileName;
                    Glide.with(EffectAdapter2.this.activity).load(thumbFile).into(this.previewImage);
                    // Same folder that onItemClick saves to; when the file is already there, the
                    // download badge is hidden.
                    if (new File(FilterLoader.selectedPath + "/" + effect.getGroupName().replace(" ", ""), fileName).exists()) {
                        this.downloadImg.setVisibility(View.GONE);
                    }
                }
            }
            // Listeners are set again on every bind, replacing those left by whatever item this
            // recycled holder showed before.
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(effect, v);
                }
            });
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClick(effect, v);
                }
            });
        }
    }
}
