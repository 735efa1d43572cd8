/*
 * Shows the Adjust list as a row, with each item forced to itemWidth, the selected one tinted in
 * the primary color and the rest in dark gray. A tap records its position in selectedIndex, passes
 * position and Adjust to the ComponentView, and redraws every row so the old selection loses its
 * tint. Values live on the Adjust objects in the caller's own list: reset puts every current value
 * back to its constant one, and setProcess writes one value by key.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Adjust;

import java.util.List;

/**
 * The row of adjustments; a tap selects one and hands it to the panel. Keeps each adjustment's
 * current value.
 */
public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.AdjustHolder> {
  public final Context context;
  public final int itemWidth;
  public final List<Adjust> adjusts;
  public final ComponentView listener;
  /**
   * -1 means nothing is selected, so no row is tinted until the first tap.
   */
  public int selectedIndex = -1;

  public AdjustAdapter(Context context, int itemWidth, List<Adjust> adjusts, ComponentView listener) {
    this.context = context;
    this.itemWidth = itemWidth;
    this.adjusts = adjusts;
    this.listener = listener;
  }

  /** Every adjustment goes back to its neutral value. */
  public void reset() {
    for (Adjust adjust : adjusts) {
      adjust.setCurrentProcess(adjust.getConstantProcess());
    }
    // Redraws the rows after the values change.
    notifyDataSetChanged();
  }

  /**
   * Sets every Adjust whose key matches, not just the first. No redraw is requested, because rows
   * do not display the value.
   */
  public void setProcess(String key, int process) {
    for (Adjust adjust : adjusts) {
      // getKey is called on every element, so each Adjust needs a non-null key.
      if (adjust.getKey().equals(key)) {
        adjust.setCurrentProcess(process);
      }
    }
  }

  @Override
  @NonNull
  public AdjustHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new AdjustHolder(LayoutInflater.from(context).inflate(R.layout.row_tool_main, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull AdjustHolder holder, int position) {
    holder.bind(position, adjusts.get(position));
  }

  @Override
  public int getItemCount() {
    return adjusts.size();
  }

  public class AdjustHolder extends RecyclerView.ViewHolder {
    final ImageView iconView;
    final TextView labelView;
    final LinearLayout container;

    AdjustHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.img_edit);
      labelView = itemView.findViewById(R.id.lbl_edit);
      container = itemView.findViewById(R.id.lnl_edit_text);
    }

    void bind(final int position, final Adjust adjust) {
      // Set on every bind, so recycled items also take the width the caller computed.
      container.getLayoutParams().width = itemWidth;
      labelView.setText(adjust.getName());
      iconView.setImageResource(adjust.getIdIcon());
      int color = ContextCompat.getColor(context, position == selectedIndex ? R.color.colorPrimary : R.color.dark_gray);
      labelView.setTextColor(color);
      // SRC_ATOP tints only the icon's opaque pixels, keeping its shape.
      iconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      // The position is captured at bind time. Every tap rebinds all rows, so these captured
      // positions stay current while the list itself is unchanged.
      container.setOnClickListener(v -> {
        selectedIndex = position;
        listener.bindAdjust(position, adjust);
        // Redraws every row so both the old and the new selection change color.
        notifyDataSetChanged();
      });
    }
  }
}
