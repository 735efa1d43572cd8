/*
 * Shows filter effects as tiles with a name and thumbnail, and reports a tapped filter to a
 * FilterListener. Only items with a non-null filter appear as tiles; the others become narrow
 * invisible spacers. Selection lives in each Effect's selected flag, which selectEffect and
 * selectNone rewrite before rebinding all rows. The list can be swapped through setEffects or
 * setEffectsAndGroups. selectGroup reads groupNames, which only setEffectsAndGroups assigns, so
 * that call must come first.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener.FilterListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public final Context context;
    public final FilterListener listener;
    /**
     * Must be non-null with no null items, because getItemCount and the loops use it without
     * checks.
     */
    public List<Effect> effects;
    /**
     * Stays null until setEffectsAndGroups is called.
     */
    public List<String> groupNames;
    /**
     * Last group passed to selectGroup; it is "NONE" until then.
     */
    public String selectedGroup = "NONE";
    /**
     * Precomputed as 1.3 × itemWidth; for example, 100 gives 130.
     */
    public final int itemHeight;
    public final int itemWidth;

    public FilterAdapter(Context context, int itemWidth2, List<Effect> effects2, FilterListener listener2) {
        this.itemWidth = itemWidth2;
        this.itemHeight = (int) (((float) itemWidth2) * 1.3f);
        this.effects = effects2;
        this.context = context;
        this.listener = listener2;
    }

    @Override
    @NonNull
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterViewHolder.bind(holder, this.effects.get(position));
    }

    @Override
    public int getItemCount() {
        return this.effects.size();
    }

    /**
     * Replaces only the list reference and rebinds every row; groupNames is left unchanged.
     */
    public void setEffects(List<Effect> effects2) {
        this.effects = effects2;
        notifyDataSetChanged();
    }

    public void setEffectsAndGroups(List<Effect> effects2, List<String> groupNames2) {
        this.effects = effects2;
        this.groupNames = groupNames2;
        notifyDataSetChanged();
    }

    public List<Effect> getEffects() {
        return this.effects;
    }

    /**
     * Only items named exactly "NONE" end up selected; every other item, including those with a
     * null name, is cleared.
     */
    public void selectNone() {
        for (Effect effect : this.effects) {
            effect.setSelected(effect.getName() != null && effect.getName().equals("NONE"));
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the group and returns the position of its last item in effects, or -1.
     */
    public int selectGroup(String selectedGroup2) {
        this.groupNames.indexOf(selectedGroup2);
        this.groupNames.indexOf(this.selectedGroup);
        this.selectedGroup = selectedGroup2;
        return findGroupIndex(selectedGroup2);
    }

    public final int findGroupIndex(String selectedGroup2) {
        // Walks from the end down to index 1, so index 0 is never matched; groups [A, B, B] with
        // "B" give 2.
        for (int i = this.effects.size() - 1; i > 0; i--) {
            if (this.effects.get(i).getGroupName() != null && this.effects.get(i).getGroupName().equals(selectedGroup2)) {
                return i;
            }
        }
        return -1;
    }

    public String getGroupNameAt(int position) {
        // With 4 items, position 3 gives "", and position 2 gives item 2's group, or item 3's
        // group when item 2 has none.
        if (this.effects.size() <= position + 1) {
            return "";
        }
        return (this.effects.get(position).getGroupName() != null ? this.effects.get(position) : this.effects.get(position + 1)).getGroupName();
    }

    /**
     * Matching is by name; items with a null name keep whatever selected flag they had.
     */
    public final void selectEffect(Effect selectedEffect) {
        for (Effect effect : this.effects) {
            if (effect.getName() != null) {
                effect.setSelected(effect.getName().equals(selectedEffect.getName()));
            }
        }
        notifyDataSetChanged();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameLabel;
        public ImageView thumbnail;

        public FilterViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.lnl_filter);
            this.nameLabel = view.findViewById(R.id.lbl_filter_name);
            this.thumbnail = view.findViewById(R.id.img_filter);
        }

        public static void bind(FilterViewHolder holder, Effect effect) {
            holder.renderEffect(effect);
        }

        private void onFilterClick(Effect effect, View view) {
            // Taps on spacer tiles, or taps made while no listener is set, do nothing.
            if (FilterAdapter.this.listener != null && effect.getFilter() != null) {
                FilterAdapter.this.listener.onFilterSelected(effect);
                FilterAdapter.this.selectEffect(effect);
            }
        }

        public final void renderEffect(Effect effect) {
            this.container.getLayoutParams().height = FilterAdapter.this.itemHeight;
            // Visibility depends on whether a filter is present, not on the name.
            if (effect.getFilter() != null) {
                this.container.setVisibility(View.VISIBLE);
                this.container.getLayoutParams().width = FilterAdapter.this.itemWidth;
                this.nameLabel.setText(effect.getName());
                if (effect.isSelected()) {
                    this.container.setBackground(ColorUtils.getDrawable(FilterAdapter.this.context, R.drawable.bgr_filter_selected));
                    this.nameLabel.setTextColor(FilterAdapter.this.context.getResources().getColor(R.color.white));
                } else {
                    this.container.setBackground(ColorUtils.getDrawable(FilterAdapter.this.context, R.drawable.bgr_filter));
                    this.nameLabel.setTextColor(FilterAdapter.this.context.getResources().getColor(R.color.colorPrimary));
                }
                // Without a bitmap, the ImageView keeps whatever image this recycled row showed
                // last.
                if (effect.getBitmapThumbnail() != null) {
                    this.thumbnail.setImageBitmap(effect.getBitmapThumbnail());
                }
            } else {
                this.container.setVisibility(View.INVISIBLE);
                // Spacer width is 0.2 × itemWidth, for example 20 for 100.
                this.container.getLayoutParams().width = (int) (((double) FilterAdapter.this.itemWidth) * 0.2d);
            }
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFilterClick(effect, v);
                }
            });
        }
    }
}
