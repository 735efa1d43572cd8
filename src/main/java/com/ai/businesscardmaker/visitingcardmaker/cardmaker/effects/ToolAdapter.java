/*
 * Lists editor tools as fixed-width cells and reports taps to an EffectView. selectedIndex marks
 * the single highlighted cell. A tap goes to the listener first; then, for tools that do not open
 * a new layout, the index moves and every row is rebound so bindItem repaints the old and new
 * cells. The static accessors read and write these same fields from outside the class.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects;

import android.content.Context;
import android.graphics.PorterDuff;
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.EffectView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.EditorTool;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolHolder> {
    public Context context;
    public final EffectView listener;
    /**
     * Written into each cell's layout params on every bind.
     */
    public final int itemWidth;
    /**
     * Starts at 0, so the first tool is highlighted until another tool is tapped.
     */
    public int selectedIndex = 0;
    public final List<EditorTool> tools;

    public ToolAdapter(Context context, int itemWidth, List<EditorTool> tools, EffectView listener) {
        this.tools = tools;
        this.itemWidth = itemWidth;
        this.context = context;
        this.listener = listener;
    }

    public static int getItemWidth(ToolAdapter adapter) {
        return adapter.itemWidth;
    }

    public static int getSelectedIndex(ToolAdapter adapter) {
        return adapter.selectedIndex;
    }

    /**
     * Returns the value it stored.
     */
    public static int setSelectedIndex(ToolAdapter adapter, int selectedIndex) {
        adapter.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static EffectView getListener(ToolAdapter adapter) {
        return adapter.listener;
    }

    /**
     * The flag is ignored and every row is rebound.
     */
    public void refresh(boolean isRefer) {
        notifyDataSetChanged();
    }

    /**
     * Reports the first tool's component under the key "KEY_FILTER" with position 1. An empty or
     * null list sends nothing.
     */
    public void saveSelectedTool() {
        if (this.tools != null && this.tools.size() > 0) {
            this.listener.onChildSelected(1, "KEY_FILTER", this.tools.get(0).getComponent());
        }
    }

    @Override
    @NonNull
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolHolder(LayoutInflater.from(this.context).inflate(R.layout.row_tool_main, parent, false));
    }

    public class ToolHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView labelView;
        public final LinearLayout container;

        public ToolHolder( View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(R.id.img_edit);
            this.labelView = (TextView) itemView.findViewById(R.id.lbl_edit);
            this.container = (LinearLayout) itemView.findViewById(R.id.lnl_edit_text);
        }

        public static void bind(ToolHolder holder, int position,  EditorTool item) {
            holder.bindItem(position, item);
        }

        public final void bindItem(final int position,  final EditorTool item) {
            // Sets the cell width on each bind, replacing the width from the inflated layout.
            this.container.getLayoutParams().width = ToolAdapter.this.itemWidth;
            this.labelView.setText(item.getName());
            this.iconView.setImageDrawable(ColorUtils.getDrawable(ToolAdapter.this.context, item.getIdIcon()));
            // The colour lookups are wrapped so that a failure is only logged and the row keeps
            // whatever colours it had.
            try {
                // Only the selected tool is highlighted; tools that open a new layout never stay selected.
                if (item.isNewLayout() || position != ToolAdapter.this.selectedIndex) {
                    this.labelView.setTextColor(ToolAdapter.this.context.getResources().getColor(R.color.dark_gray));
                    this.iconView.setColorFilter(ColorUtils.getColor(ToolAdapter.this.context, R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
                } else {
                    this.labelView.setTextColor(ToolAdapter.this.context.getResources().getColor(R.color.colorPrimary));
                    this.iconView.setColorFilter(ColorUtils.getColor(ToolAdapter.this.context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                }
            } catch (Exception e) {
                ErrorReporter.logException(e);
            }
            // The captured position comes from the latest bind, and every selection change rebinds
            // all rows.
            this.container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ToolHolder.this.onItemClick(position, item, view);
                }
            });
        }

        private void onItemClick(int position,  EditorTool item, View view) {
            // The listener is told before selectedIndex changes, so getSelectedIndex still returns
            // the old selection during this call.
            ToolAdapter.this.listener.onChildSelected(position, item.getKey(), item.getComponent());
            // Tools that open a new layout leave the selection and highlight where they were.
            if (!item.isNewLayout()) {
                ToolAdapter.this.selectedIndex = position;
                ToolAdapter.this.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        ToolHolder.bind(holder, position, this.tools.get(position));
    }

    @Override
    public int getItemCount() {
        // A null tool list counts as zero rows, so onBindViewHolder is never asked to read from
        // it.
        return this.tools != null ? this.tools.size() : 0;
    }
}
