/*
 * Binds each (id, sticker) pair of the layer list to a row that shows the sticker's image or its
 * text and a lock icon. Row taps, lock taps and the controls button write back to the shared
 * StickerView or slide away EditFragment's static controls panel. A pair with a null sticker is
 * drawn as the "No Layers" placeholder row. Drag handling comes from DragItemAdapter, which uses
 * the grab handle id and long-press flag given to the constructor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.layers;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.bumptech.glide.Glide;
import com.woxthebox.draglistview.DragItemAdapter;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.util.List;

public class LayerAdapter extends DragItemAdapter<Pair<Integer, Sticker>, LayerAdapter.ViewHolder> {
    public int layoutResId;
    public int grabHandleId;
    public Activity activity;
    public boolean dragOnLongPress;
    public StickerView stickerView;

    public class ViewHolder extends DragItemAdapter.ViewHolder {
        public ImageView thumbnail;
        public AppCompatImageView lockIcon;
        public TextView label;
        public ImageView dragHandle;
        public RelativeLayout touchArea;
        public ImageView controlsButton;

        public ViewHolder(View view) {
            // grabHandleId and dragOnLongPress are read from the outer adapter, so they must be set
            // before any holder is created.
            super(view, grabHandleId, dragOnLongPress);
            this.thumbnail = (ImageView) view.findViewById(R.id.image1);
            this.lockIcon = (AppCompatImageView) view.findViewById(R.id.img_lock);
            this.label = (TextView) view.findViewById(R.id.text);
            this.dragHandle = (ImageView) view.findViewById(R.id.img_darg);
            this.touchArea = (RelativeLayout) view.findViewById(R.id.touch_rel);
            this.controlsButton = (ImageView) view.findViewById(R.id.btn_layControls);
        }
    }

    /**
     * Fields are assigned before setItemList, which keeps the caller's list as the adapter's item
     * list.
     */
    public LayerAdapter(Activity activity, List<Pair<Integer, Sticker>> list, int layoutResId, int grabHandleId, boolean dragOnLongPress, StickerView stickerView) {
        this.layoutResId = layoutResId;
        this.grabHandleId = grabHandleId;
        this.activity = activity;
        this.dragOnLongPress = dragOnLongPress;
        this.stickerView = stickerView;
        setItemList(list);
    }


    /**
     * Both helpers hide the static panel at once; they are invoked from delayed callbacks.
     */
    public static void hidePanel() {
        EditFragment.controlsPanel.setVisibility(View.GONE);
    }

    public static void hidePanelDelayed() {
        EditFragment.controlsPanel.setVisibility(View.GONE);
    }


    /**
     * The id is the pair's first value, so a reordered row keeps its id; an empty or missing list
     * gives 0.
     */
    @Override
    public long getUniqueItemId(int position) {
        List<Pair<Integer, Sticker>> list = this.mItemList;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return (long) this.mItemList.get(position).first.intValue();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Sticker sticker = this.mItemList.get(position).second;

        // Visibility is reset on every bind because holders are recycled; only the top row shows
        // the controls button.
        holder.controlsButton.setVisibility(View.GONE);
        if (position == 0) {
            holder.controlsButton.setVisibility(View.VISIBLE);
        }
        holder.controlsButton.setOnClickListener(view -> slideOutPanel(view));

        if (sticker != null) {
            // The lock icon shows ic_lock when Q() returns true and ic_unlock otherwise.
            if (sticker.Q()) {
                holder.lockIcon.setImageResource(R.drawable.ic_lock);
            } else {
                holder.lockIcon.setImageResource(R.drawable.ic_unlock);
            }

            if (sticker instanceof ImageSticker) {
                Glide.with(holder.thumbnail).load(sticker.r()).into(holder.thumbnail);
                holder.label.setVisibility(View.INVISIBLE);
                holder.thumbnail.setVisibility(View.VISIBLE);
            } else {
                // Every sticker that is not an ImageSticker is cast to TextSticker, so the list
                // may hold only these two kinds; another subclass would throw ClassCastException
                // here.
                TextSticker newSticker = (TextSticker) sticker;
                holder.label.setText(newSticker.getText());
                holder.label.setTypeface(newSticker.getTypeface());
                // -1 is the ARGB int for opaque white.
                holder.label.setTextColor(-1);
                holder.label.setVisibility(View.VISIBLE);
                holder.thumbnail.setVisibility(View.INVISIBLE);
            }

            // The listeners capture this row's sticker and holder; a later bind sets them again.
            holder.lockIcon.setOnClickListener(view -> toggleLock(sticker, holder, view));

            holder.touchArea.setOnClickListener(view -> selectSticker(sticker, view));
        } else {
            // Placeholder row: the label shows white text, the thumbnail is hidden and the drag
            // handle is removed, so the row offers nothing to drag.
            holder.label.setTextColor(-1);
            holder.label.setVisibility(View.VISIBLE);
            holder.thumbnail.setVisibility(View.INVISIBLE);
            holder.dragHandle.setVisibility(View.GONE);
            holder.label.setText("No Layers");
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutResId, viewGroup, false));
    }

    /**
     * Runs the same 200 ms slide to the left as EditFragment and then hides the panel; it does
     * nothing if the panel is not visible.
     */
    public static void slideOutPanel(View v) {
        if (EditFragment.controlsPanel.getVisibility() == View.VISIBLE) {
            EditFragment.controlsPanel.animate()
                    .translationX(-EditFragment.controlsPanel.getRight()) // Slide out to the left
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();

            new Handler().postDelayed(() -> hidePanel(), 200); // After animation, set visibility to GONE
        }
    }

    /**
     * Passes the opposite of Q() to f0, swaps the icon to match, then hands the sticker to the
     * StickerView's L.
     */
    private void toggleLock(Sticker sticker, ViewHolder holder, View view) {
        if (sticker.Q()) {
            sticker.f0(false);
            holder.lockIcon.setImageResource(R.drawable.ic_unlock);
        } else {
            sticker.f0(true);
            holder.lockIcon.setImageResource(R.drawable.ic_lock);
        }
        stickerView.L(sticker);
    }

    /**
     * The panel is slid away only when it is visible, but the sticker is passed to setStikcer on
     * every tap.
     */
    private void selectSticker(Sticker sticker, View view) {

        if (EditFragment.controlsPanel.getVisibility() == View.VISIBLE) {
            EditFragment.controlsPanel.animate()
                    .translationX(-EditFragment.controlsPanel.getRight()) // Slide out to the left
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();

            new Handler().postDelayed(() -> hidePanelDelayed(), 200); // After animation, set visibility to GONE
        }
        stickerView.setStikcer(sticker);
    }
}
