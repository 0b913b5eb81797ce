/*
 * Holds state for a job details screen: LiveData fields for the posting, similar items, records,
 * loading, collected and message values, plus one request object for each related call. It
 * contains no logic; all fields are final and created with the ViewModel, so observers keep the
 * same holders for as long as the ViewModel exists.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.JobCancelCollect;
import com.galtaro.jiws.domain.request.JobCollectURequest;
import com.galtaro.jiws.domain.request.JobDetailsRequest;
import com.galtaro.jiws.domain.request.SimilarPositionsRequest;
import com.galtaro.jiws.domain.request.UserSignUpRequest;

import java.util.ArrayList;

import app.entity.UserEntity;

import app.model2.ColorTab;
import app.model2.JobListResponse;
import app.model2.JobDetail;

public class JobDetailsViewModel extends ViewModel {
    /**
     * Each MutableLiveData here starts with a null value until something sets it.
     */
    public final MutableLiveData<ArrayList<ColorTab>> similarItems = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Integer>> ids = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<JobListResponse>> records = new MutableLiveData<>();
    public final MutableLiveData<JobDetail.JobPosting> jobDetail = new MutableLiveData<>();
    public final MutableLiveData<UserEntity> response = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>> subItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collected = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * The request objects are created once per ViewModel and reused for every call they make.
     */
    public final JobDetailsRequest detailsRequest = new JobDetailsRequest();
    public final UserSignUpRequest signUpRequest = new UserSignUpRequest();
    public final JobCollectURequest collectRequest = new JobCollectURequest();
    public final JobCancelCollect cancelCollectRequest = new JobCancelCollect();
    public final SimilarPositionsRequest similarRequest = new SimilarPositionsRequest();
}
