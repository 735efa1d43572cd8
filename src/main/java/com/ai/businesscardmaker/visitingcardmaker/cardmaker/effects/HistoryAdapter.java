/*
 * Shows the currently applied filters as a toggle list headed by a "Reset all" entry. setFilters
 * turns a key-to-filter map into that list. A tap in a FilterHolder goes to toggleFilter, which
 * flips the filter, keeps the head entry in step through syncAllState, writes the filter back into
 * the map and tells the HistoryListener. The map given to setFilters is held by reference, so
 * these writes land in the caller's map.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener.HistoryListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.wysaid.models.ConfigFilter;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.FilterHolder> {
    public Context context;
    public List<ConfigFilter> filters = new ArrayList<>();
    public HistoryListener listener;
    /**
     * Holds the map given to setFilters, or a new HashMap created on the first toggle if none was
     * given.
     */
    public Map<String, ConfigFilter> selectedFilters;

    public HistoryAdapter(Context context, HistoryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setFilters( Map<String, ConfigFilter> selectedFilters) {
        this.selectedFilters = selectedFilters;
        this.filters = new ArrayList();
        // A null or empty map leaves the list empty, with no "Reset all" entry.
        if (selectedFilters != null && selectedFilters.size() > 0) {
            // The head entry has a null key, and toggleFilter and syncAllState tell it apart from
            // real filters by that null key.
            this.filters.add(new ConfigFilter("Reset all",  null, null, R.drawable.ic_reset));
            for (String key : selectedFilters.keySet()) {
                // Entries follow the map's key iteration order, so a HashMap gives no fixed order.
                this.filters.add(selectedFilters.get(key));
            }
        }
        notifyDataSetChanged();
    }

    // The "Reset all" entry at index 0 is selected while the item or any keyed filter is selected.
    public final void syncAllState(ConfigFilter item) {
        if (this.filters != null && this.filters.size() > 0) {
            // Relies on index 0 being the head entry that setFilters builds.
            ConfigFilter selectAll = this.filters.get(0);
            // The item is flipped before this runs, so this is its new state. If the item was just
            // deselected, the loop keeps the head selected while any keyed filter is still on.
            boolean isSelect = item.isSelect();
            if (!item.isSelect()) {
                for (ConfigFilter sub : this.filters) {
                    if (sub.getKey() != null && sub.isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
            }
            selectAll.setSelect(isSelect);
        }
    }

    public void toggleFilter(ConfigFilter item) {
        if (this.selectedFilters == null) {
            this.selectedFilters = new HashMap();
        }
        item.setSelect(!item.isSelect());
        // A null key means the head entry was tapped. Its new state is copied to every entry,
        // including itself, and every keyed entry is stored in the map.
        if (item.getKey() == null) {
            for (ConfigFilter sub : this.filters) {
                sub.setSelect(item.isSelect());
                if (sub.getKey() != null) {
                    this.selectedFilters.put(sub.getKey(),  sub);
                }
            }
        } else {
            syncAllState(item);
            this.selectedFilters.put(item.getKey(),  item);
        }
        if (this.listener != null) {
            // The listener receives only the tapped item, even when the head entry changed every
            // row.
            this.listener.onConfigSelected( item);
        }
        // The whole list is rebound because toggling the head entry changes every row.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(this.context).inflate(R.layout.row_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        FilterHolder.bind(holder, this.filters.get(position));
    }

    @Override
    public int getItemCount() {
        return this.filters != null ? this.filters.size() : 0;
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView labelView;
        public RelativeLayout backgroundLayout;
        public View disableView;

        public FilterHolder( View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.img_history);
            this.labelView = (TextView) itemView.findViewById(R.id.lbl_history);
            this.backgroundLayout = (RelativeLayout) itemView.findViewById(R.id.rel_background);
            this.disableView = itemView.findViewById(R.id.view_disable);
        }

        public static void bind(FilterHolder holder, ConfigFilter item) {
            holder.bindFilter(item);
        }

        public final void bindFilter(final ConfigFilter filter) {
            // 8 and 0 are View.GONE and View.VISIBLE. The disable overlay is hidden for selected
            // filters and shown over the others.
            this.disableView.setVisibility(filter.isSelect() ? 8 : 0);
            this.labelView.setText(filter.getNameGroup());
            this.imageView.setImageResource(filter.getIdResource());
            // A new click listener is set on each bind, so a tap always refers to the filter
            // currently bound to this row.
            this.backgroundLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    FilterHolder.this.onItemClick(filter, view);
                }
            });
        }

        private void onItemClick( ConfigFilter item, View view) {
            HistoryAdapter.this.toggleFilter(item);
        }
    }
}
