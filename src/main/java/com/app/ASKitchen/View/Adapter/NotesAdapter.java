/*
 * Turns a list of note records into rows. onCreateViewHolder inflates notes_item_layout, and the
 * holder looks up its three text views once. onBindViewHolder then copies the job title, note text
 * and creation date of the note at that position into those views. The list is kept by reference,
 * so the caller must notify the adapter after changing it.
 */
package com.app.ASKitchen.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.Notes;
import com.app.ASKitchen.R;

import java.util.List;

/**
 * Lists job notes, each with its job title, text and creation date.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.DataViewHolder> {
    Context context;
    List<Notes.ResponseDatum> notes;

    public NotesAdapter(Context context, List<Notes.ResponseDatum> notes) {
        this.context = context;
        this.notes = notes;
    }

    @NonNull
    @Override
    public NotesAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent so the row gets its layout params, but not attached, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.notes_item_layout, parent, false);
        return new NotesAdapter.DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotesAdapter.DataViewHolder holder, int position) {
        Notes.ResponseDatum note = notes.get(position);
        holder.noteJobTitle.setText(note.getJobTitle());
        holder.noteText.setText(note.getNotes());
        holder.noteDate.setText(note.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row of it.
        return notes == null ? 0 : notes.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder{
        TextView noteJobTitle;
        TextView noteText;
        TextView noteDate;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            noteJobTitle = itemView.findViewById(R.id.note_item_job_title);
            noteText = itemView.findViewById(R.id.note_item_text);
            noteDate = itemView.findViewById(R.id.note_item_date);
        }
    }
}
