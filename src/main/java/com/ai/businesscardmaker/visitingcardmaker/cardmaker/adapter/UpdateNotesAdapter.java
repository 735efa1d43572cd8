/*
 * Shows each string of an array as one text row, in array order. The row count is the array
 * length, so the number of rows is fixed at construction.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;

public class UpdateNotesAdapter extends RecyclerView.Adapter<UpdateNotesAdapter.NoteViewHolder> {


    /**
     * Held by reference, so a changed element shows up on the next bind of that row.
     */
    public final String[] notes;

    public UpdateNotesAdapter(String[] list) {
        notes = list;
    }

    @Override
    @NonNull
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_update_notes, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        // Each adapter position maps directly to the same array index.
        holder.noteText.setText(notes[position]);
    }

    @Override
    public int getItemCount() {
        return notes.length;
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView noteText;

        public NoteViewHolder(View itemView) {
            super(itemView);
            noteText = itemView.findViewById(R.id.txt_update_notes);
        }
    }
}
