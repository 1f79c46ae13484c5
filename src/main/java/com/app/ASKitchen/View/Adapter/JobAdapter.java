/*
 * Backs the job list with the list it is given and shows each job's title and status name in a
 * row. A tap on a row goes to the listener as the row's current adapter position. The caller uses
 * that position to find the job in its own list.
 */
package com.app.ASKitchen.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.R;

import java.util.List;

/**
 * Lists the user's jobs by title and status name and passes taps back by adapter position.
 */
public class JobAdapter extends RecyclerView.Adapter<JobAdapter.DataViewHolder> {
    Context context;
    /**
     * Held by reference, not copied. Changes to this list show only after the adapter is notified.
     */
    List<JobDetails.Job> jobs;
    OnItemClickListener mListener;
    /**
     * Passes only the position. The listener must look the job up in the same list that the
     * adapter holds.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * The listener is read at tap time, so it may be set after the rows exist; with none set, taps
     * do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public JobAdapter(Context context, List<JobDetails.Job> jobs) {
        this.context = context;
        this.jobs = jobs;
    }

    @NonNull
    @Override
    public JobAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.job_item_layout, parent, false);
        return new JobAdapter.DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobAdapter.DataViewHolder holder, int position) {
        JobDetails.Job job = jobs.get(position);
        holder.jobTitle.setText(job.getJobTitle());
        holder.jobStatus.setText(job.getJobStatusName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return jobs == null ? 0 : jobs.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder{
        TextView jobTitle;
        TextView jobStatus;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            jobTitle = itemView.findViewById(R.id.job_item_title);
            jobStatus = itemView.findViewById(R.id.job_item_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        // The position is read at tap time, so it matches the row's current place
                        // after inserts or removals. It is NO_POSITION while the row is being
                        // removed, and such taps are ignored.
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
