/*
 * Loads the stored user's job notes and lists them, with a retry view when offline. setUp calls
 * loadgetJobNotes, which opens a progress dialog, creates a JobsNotesViewModel, registers the
 * fragment as its observer and requests notes by user id and login id. On success, update shows
 * the notes through a NotesAdapter, together with the empty-state view when there are none; on
 * failure it shows a snack bar. A tap on the retry view repeats loadgetJobNotes, and onResume
 * shows the retry view again if the network has dropped.
 */
package com.app.ASKitchen.View.Fregments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ASKitchen.Model.Notes;
import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Adapter.NotesAdapter;
import com.app.ASKitchen.View.Base.BaseFragment;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.JobsNotesViewModel;
import com.app.ASKitchen.databinding.FragmentJobNoteBinding;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class JobNotesFragment extends BaseFragment implements Observer, View.OnClickListener {

    JobsNotesViewModel jobsNotesViewModel;
    FragmentJobNoteBinding fragmentJobNoteBinding;
    NotesAdapter adapter;
    /**
     * Taken from the inflater in onCreateView and used for the layout manager, the adapter and the
     * onResume network check, so these do not depend on what getContext() returns at that moment.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentJobNoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_note, container, false);
        context = inflater.getContext();
        return fragmentJobNoteBinding.getRoot();
    }

    @Override
    protected void setUp(View view) {
        loadgetJobNotes();
    }

    /**
     * Online, each call builds a new JobsNotesViewModel and registers with it; the field then
     * points only at the latest one, which is the one onDestroy resets.
     */
    private void loadgetJobNotes() {
        if (!isNetworkConnected(getContext())) {
            fragmentJobNoteBinding.connection.setVisibility(View.VISIBLE);
            fragmentJobNoteBinding.notesRecylerView.setVisibility(View.GONE);
            fragmentJobNoteBinding.connection.setOnClickListener(JobNotesFragment.this::onClick);
        } else {
            // Opened before the request so that the dismiss in update has a dialog to close.
            showProgressDialog(getString(R.string.loading));
            fragmentJobNoteBinding.connection.setVisibility(View.GONE);
            fragmentJobNoteBinding.notesRecylerView.setVisibility(View.VISIBLE);
            jobsNotesViewModel = new JobsNotesViewModel(getContext());
            setviewModel(jobsNotesViewModel);
            getNotesData();
        }
    }

    private void getNotesData() {
        String userId = PrefUtils.getUserid(getContext());
        long loginId = PrefUtils.getloginid(getContext());
        jobsNotesViewModel.getUserNotesSet(userId, loginId);
    }

    @Override
    public void onClick(View view) {
        loadgetJobNotes();
    }

    private void setviewModel(Observable observable) {
        observable.addObserver(this);
    }


    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof JobsNotesViewModel) {
            Notes jobsNotesDetails = ((JobsNotesViewModel) observable).getJobsNotes();
            if (jobsNotesDetails != null) {
                // Only Constant.ResponseCode counts as success; any other code shows the server's
                // message and leaves the current list in place.
                if (jobsNotesDetails.getResponseCode() == Constant.ResponseCode) {
                    List<Notes.ResponseDatum> responseData = jobsNotesDetails.getResponseData();
                    // An empty list shows the noNotes view, and a later load with notes hides it.
                    // The adapter is still set, even when the list is empty.
                    if (responseData.size() == 0) {
                        fragmentJobNoteBinding.noNotes.setVisibility(View.VISIBLE);
                    } else {
                        fragmentJobNoteBinding.noNotes.setVisibility(View.GONE);
                    }
                    // Rebuilt for each result, so a reload replaces the list that is shown.
                    fragmentJobNoteBinding.notesRecylerView.setLayoutManager(new LinearLayoutManager(context));
                    adapter = new NotesAdapter(context, jobsNotesDetails.getResponseData());
                    fragmentJobNoteBinding.notesRecylerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    showSnackBar(fragmentJobNoteBinding.userJobLinear, "" + jobsNotesDetails.getResponseMessage());
                }
            } else {
                showSnackBar(fragmentJobNoteBinding.userJobLinear, getString(R.string.requestFailed));
            }
            // The dialog is dismissed whenever this view model notifies, including when the result
            // is null (a failed request).
            dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if no load ever ran with a network, since the view model is created only on the
        // online branch.
        if (jobsNotesViewModel != null) {
            jobsNotesViewModel.reset();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the offline case is handled here; when online, the notes already shown are kept and
        // not reloaded.
        if (!isNetworkConnected(context)) {
            {
                fragmentJobNoteBinding.connection.setVisibility(View.VISIBLE);
                fragmentJobNoteBinding.notesRecylerView.setVisibility(View.GONE);
                fragmentJobNoteBinding.connection.setOnClickListener(JobNotesFragment.this::onClick);
            }
        }
    }
}
