/*
 * Loads the jobs for the stored user and login type and lists them. setUp starts
 * dashBordFragmentCall, which shows a retry view when offline. Online, it opens a progress dialog,
 * creates an ActiveJobViewModel, registers the fragment as its observer and asks it for jobs.
 * update fills the RecyclerView with a JobAdapter and, unless the login is a designer or
 * inspector, opens JobsDetailsActivity for a tapped job. A click on the retry view calls
 * dashBordFragmentCall again, and onResume switches back to the retry view if the network has
 * dropped.
 */
package com.app.ASKitchen.View.Fregments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Activity.JobsDetailsActivity;
import com.app.ASKitchen.View.Adapter.JobAdapter;
import com.app.ASKitchen.View.Base.BaseFragment;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.ActiveJobViewModel;
import com.app.ASKitchen.databinding.FragmentDashbordBinding;

import java.util.Observable;
import java.util.Observer;

public class DashbordFragment extends BaseFragment implements Observer, View.OnClickListener {
    FragmentDashbordBinding fragmentDashbordBinding;
    JobAdapter adapter;
    ActiveJobViewModel activeJobViewModel;
    /**
     * The login type is read in getdata before the request is sent and compared in update, so it
     * is always set by the time a result arrives.
     */
    long login;
    long status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentDashbordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashbord, container, false);
        return fragmentDashbordBinding.getRoot();
    }

    @Override
    protected void setUp(View view) {
        Constant.dawerValue = false;
        dashBordFragmentCall();
    }

    /**
     * Each online call creates and registers a new ActiveJobViewModel, so after a retry the field
     * holds only the latest one.
     */
    private void dashBordFragmentCall() {
        if (!isNetworkConnected(getActivity())) {
            showSnackBar(fragmentDashbordBinding.userJobLinear, "" + getString(R.string.noInternet));
            fragmentDashbordBinding.jobRecyler.setVisibility(View.GONE);
            fragmentDashbordBinding.connection.setVisibility(View.VISIBLE);
            // The connection view acts as the retry button, and onClick ignores which view was
            // clicked and reloads.
            fragmentDashbordBinding.connection.setOnClickListener(DashbordFragment.this::onClick);
        }else {
            fragmentDashbordBinding.jobRecyler.setVisibility(View.VISIBLE);
            fragmentDashbordBinding.connection.setVisibility(View.GONE);
            showProgressDialog(getString(R.string.loading));
            status = PrefUtils.getJobNotesStatus(getActivity());
            activeJobViewModel = new ActiveJobViewModel(getActivity());
            setviewModel(activeJobViewModel);
            getdata();
        }
    }

    private void getdata() {
        String userid = PrefUtils.getUserid(getActivity());
        login = PrefUtils.getloginid(getActivity());
        activeJobViewModel.getUserDataSet(userid, login);
    }

    private void setviewModel(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof ActiveJobViewModel) {
            JobDetails jobDetails = ((ActiveJobViewModel) observable).getmJobdetais();
            if (jobDetails != null) {
                if (jobDetails.getResponseCode() == Constant.ResponseCode) {

                    JobDetails.ResponseData responseData = jobDetails.getResponseData();
                    // The layout manager and adapter are rebuilt on every successful result, so
                    // the new list replaces the old one instead of adding to it.
                    fragmentDashbordBinding.jobRecyler.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new JobAdapter(getContext(), responseData.getJob());
                    fragmentDashbordBinding.jobRecyler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // designers and inspectors cannot open job details
                    if ((login == Constant.designerLID) || (login == Constant.inspectorLID)) {
                    } else {
                        // The listener captures responseData, so position indexes this result's
                        // job list. The job is passed under the key "activejobs", and its type
                        // must be Serializable or Parcelable for putExtra to accept it.
                        adapter.setOnItemClickListener(new JobAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(getActivity(), JobsDetailsActivity.class);
                                intent.putExtra("activejobs", responseData.getJob().get(position));
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    showSnackBar(fragmentDashbordBinding.userJobLinear, "" + jobDetails.getResponseMessage());
                }
            } else {
                showSnackBar(fragmentDashbordBinding.userJobLinear, getString(R.string.requestFailed));
            }
            // Runs for success, for a server error and for a null result, so the dialog opened in
            // dashBordFragmentCall is closed on any notification.
            dismissProgressDialog();
        }
    }



    @Override
    public void onResume() {
        super.onResume();

        // When online, onResume does nothing; the list is reloaded only through setUp or the retry
        // click.
        if (!isNetworkConnected(getContext())) {
            {
                fragmentDashbordBinding.jobRecyler.setVisibility(View.GONE);
                fragmentDashbordBinding.connection.setVisibility(View.VISIBLE);
                fragmentDashbordBinding.connection.setOnClickListener(DashbordFragment.this::onClick);
            }
        }
    }

    @Override
    public void onClick(View view) {
        dashBordFragmentCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if every load so far happened offline, because the view model is created only
        // on the online branch.
        if (activeJobViewModel != null) {
            activeJobViewModel.reset();
        }
    }

}
