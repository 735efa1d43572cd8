/*
 * Shows one tab per Effect, labelled with that effect's group name, and highlights the tab at
 * selectedPosition. Tapping a tab reports its position and group name to the BlendView listener,
 * moves the highlight there and rebinds every row. selectGroup(String) moves the highlight from
 * code without calling the listener.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.BlendView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;

import java.util.List;

public class EffectGroupAdapter extends RecyclerView.Adapter<EffectGroupAdapter.EffectGroupViewHolder> {
    public final BlendView listener;
    /**
     * The caller's list is used as given; each item needs a non-null group name, because
     * selectGroup calls equals on it.
     */
    public final List<Effect> effects;
    public Context context;
    /**
     * Index of the highlighted tab; it starts at the first item.
     */
    public int selectedPosition = 0;

    public EffectGroupAdapter(Context context2, List<Effect> effects2, BlendView listener2) {
        this.effects = effects2;
        this.context = context2;
        this.listener = listener2;
    }

    @Override
    @NonNull
    public EffectGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EffectGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EffectGroupViewHolder holder, int position) {
        EffectGroupViewHolder.bind(holder, position, this.effects.get(position));
    }

    @Override
    public int getItemCount() {
        List<Effect> list = this.effects;
        if (list != null) {
            // A null list gives zero rows instead of failing.
            return list.size();
        }
        return 0;
    }
    /**
     * Highlights the first item whose group name equals groupName, without notifying the listener.
     * When no item matches, selectedPosition keeps its old value but all rows still rebind.
     */
    public void selectGroup(String groupName) {
        for (int i = 0; i < this.effects.size(); i++) {
            if (this.effects.get(i).getGroupName().equals(groupName)) {
                this.selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
    public class EffectGroupViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final TextView nameLabel;

        public EffectGroupViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.rel_filter_group);
            this.nameLabel = view.findViewById(R.id.lbl_filter_group);
        }


        public static void bind(EffectGroupViewHolder holder, int position, Effect effect) {
            holder.bindGroup(position, effect);
        }

        /**
         * Passes the bound position and the effect's group name to the holder's own selectGroup.
         */
        private void onGroupClick(int pposition, Effect effect, View view) {
            selectGroup(pposition, effect.getGroupName());
        }

        public void selectGroup(int pposition, String effectGroup) {
            // With no listener, a tap changes nothing, not even the highlight.
            if (EffectGroupAdapter.this.listener != null) {
                EffectGroupAdapter.this.listener.onGroupSelected(pposition, effectGroup);
                EffectGroupAdapter.this.selectedPosition = pposition;
                // A full rebind, so the previous tab loses its highlighted style and the new tab
                // gains it.
                EffectGroupAdapter.this.notifyDataSetChanged();
            }
        }

        public final void bindGroup(final int position, final Effect effect) {
            this.nameLabel.setText(effect.getGroupName());
            // Every row is restyled on each bind, so recycled rows never keep a stale highlight.
            if (EffectGroupAdapter.this.selectedPosition == position) {
                this.nameLabel.setBackground(ColorUtils.getDrawable(EffectGroupAdapter.this.context, R.drawable.bgr_header_selected));
                this.nameLabel.setTextColor(EffectGroupAdapter.this.context.getResources().getColor(R.color.white));
            } else {
                this.nameLabel.setBackground(null);
                this.nameLabel.setTextColor(EffectGroupAdapter.this.context.getResources().getColor(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.color.dark_gray));
            }
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGroupClick(position, effect, v);
                }
            });
        }
    }
}
