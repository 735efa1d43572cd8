/*
 * Shows a row of group-name tabs from a list of strings and highlights the tab at
 * selectedPosition. Tapping a tab reports its position and name to the FilterListener and moves
 * the highlight. selectGroup(String) moves the highlight from code without notifying the listener,
 * and each change rebinds every tab so it redraws in either the highlighted or the plain style.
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener.FilterListener;

import java.util.List;

public class FilterGroupAdapter extends RecyclerView.Adapter<FilterGroupAdapter.FilterGroupViewHolder> {
    public final FilterListener listener;
    public final List<String> groups;
    /**
     * Index of the highlighted tab; it starts at the first, and -1 means no tab is highlighted.
     */
    public int selectedPosition = 0;
    public Context context;

    public FilterGroupAdapter(Context context2, List<String> groupNames, FilterListener listener2) {
        this.context = context2;
        this.groups = groupNames;
        this.listener = listener2;
    }

    @Override
    @NonNull
    public FilterGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterGroupViewHolder holder, int position) {
        FilterGroupViewHolder.bind(holder, position, this.groups.get(position));
    }

    @Override
    public int getItemCount() {
        List<String> list = this.groups;
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * indexOf gives the first matching position, or -1 for an unknown name, in which case no tab
     * is highlighted. Example: groups [Basic, Retro] with "Retro" give 1.
     */
    public void selectGroup(String groupName) {
        this.selectedPosition = this.groups.indexOf(groupName);
        notifyDataSetChanged();
    }

    public class FilterGroupViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final TextView nameLabel;

        public FilterGroupViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.rel_filter_group);
            this.nameLabel = view.findViewById(R.id.lbl_filter_group);
        }

        public static void bind(FilterGroupViewHolder holder, int position, String name) {
            holder.bindGroup(position, name);
        }

        private void onGroupClick(int pposition, String name, View view) {
            selectGroup(pposition, name);
        }

        public void selectGroup(int pposition, String name) {
            // With no listener, a tap changes nothing, not even the highlight.
            if (FilterGroupAdapter.this.listener != null) {
                FilterGroupAdapter.this.listener.onGroupSelected(pposition, name);
                FilterGroupAdapter.this.selectedPosition = pposition;
                // A full rebind, so both the old and the new tab redraw their styles.
                FilterGroupAdapter.this.notifyDataSetChanged();
            }
        }

        public final void bindGroup(final int position, final String name) {
            this.nameLabel.setText(name);
            // Every row is restyled on each bind, so recycled rows drop a stale highlight.
            if (FilterGroupAdapter.this.selectedPosition == position) {
                this.nameLabel.setBackground(ColorUtils.getDrawable(FilterGroupAdapter.this.context, R.drawable.bgr_header_selected));
                this.nameLabel.setTextColor(ColorUtils.getColor(FilterGroupAdapter.this.context, R.color.white));
            } else {
                this.nameLabel.setBackground(null);
                this.nameLabel.setTextColor(ColorUtils.getColor(FilterGroupAdapter.this.context, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.color.dark_gray));
            }
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onGroupClick(position, name, v);
                }
            });
        }
    }
}
