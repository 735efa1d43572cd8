/*
 * Lists font files as a tappable grid, each entry drawn in its own typeface with its file name as
 * its label. A tap stores the position in selectedIndex and rebinds all rows, so only that entry
 * gets the selected colours and background. It then passes the tapped entry's path to the
 * FileSavedListener. setSelectedIndex changes the highlight without notifying the listener.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.FileSavedListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public final ArrayList<String> fontPaths;
    public FileSavedListener listener;
    /**
     * -1 means no entry is highlighted; onBindViewHolder only highlights when this value is 0 or
     * above.
     */
    public int selectedIndex = -1;

    public FontAdapter(ArrayList<String> arrayList, FileSavedListener fileSavedListener) {
        this.fontPaths = arrayList;
        listener = fileSavedListener;
    }

    /**
     * Unlike the colour picker, tapping the already-selected entry still calls the listener again.
     * Position 0 also passes its stored path, even though it is displayed with the system default
     * typeface.
     */
    private void onFontClick(int i, View view) {
        if (i < fontPaths.size()) {
            selectedIndex = i;
            notifyDataSetChanged();
            listener.onFileSaved(fontPaths.get(i));
        }
    }

    @Override
    @NonNull
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_fonts_text_grid, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder fontViewHolder, int i) {
        if (i < fontPaths.size()) {
            // Position 0 is treated as the default font whatever string is stored there.
            if (i == 0) {
                fontViewHolder.fontNameView.setTypeface(Typeface.DEFAULT);
                fontViewHolder.fontNameView.setText("Default");
            } else {
                try {
                    File file = new File(fontPaths.get(i));
                    fontViewHolder.fontNameView.setTypeface(Typeface.createFromFile(file));
                    // The label is the file name up to its last dot, e.g. "Roboto-Bold.ttf"
                    // becomes "Roboto-Bold".
                    fontViewHolder.fontNameView.setText(file.getName().substring(0, file.getName().lastIndexOf(".")));
                } catch (Exception e) {
                    ErrorReporter.logException(e);
                    e.printStackTrace();
                }
            }

        }
        // Colours and background are reset to the unselected look first, since holders are reused,
        // and only then switched for the selected row.
        TextView textView = fontViewHolder.fontNameView;
        textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.black_500));
        fontViewHolder.fontNameView.setBackgroundResource(R.drawable.bg_text_unselect);
        if (selectedIndex >= 0 && i == selectedIndex) {
            TextView textView2 = fontViewHolder.fontNameView;
            textView2.setTextColor(ColorUtils.getColor(textView2.getContext(), R.color.tabtextcolor_selected));
            fontViewHolder.fontNameView.setBackgroundResource(R.drawable.bg_text_select);
        }
        fontViewHolder.fontNameView.setOnClickListener(view -> {
            onFontClick(i, view);
        });
    }

    public void setSelectedIndex(int i) {
        selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView fontNameView;

        public FontViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.layItem);
            fontNameView = (TextView) view.findViewById(R.id.grid_text);
        }
    }
}
