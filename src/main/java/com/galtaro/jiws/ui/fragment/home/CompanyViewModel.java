/*
 * Holds the company job screen's state. jobList is replaced on page 1 and appended to on later
 * pages, and hasData goes false when page 1 is empty. The two request objects live as long as the
 * model; the fragment uses only listRequest.
 */
package com.galtaro.jiws.ui.fragment.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.JobPageListRequest;
import com.galtaro.jiws.domain.request.JobPageTopListRequest;

import java.util.ArrayList;

import app.model2.JobListResponse;

public class CompanyViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>>jobList = new MutableLiveData<>();
    public final MutableLiveData<Boolean>hasData = new MutableLiveData<>();

    public final JobPageTopListRequest topListRequest = new JobPageTopListRequest();
    public final JobPageListRequest listRequest = new JobPageListRequest();

}
