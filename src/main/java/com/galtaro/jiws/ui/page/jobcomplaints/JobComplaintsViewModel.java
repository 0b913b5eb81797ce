/*
 * Shared state for the job complaints screen: the paged request, the accumulated item list that
 * JobComplaintsActivity replaces or appends to, and a flag set to false only when page 1 comes
 * back empty.
 */
package com.galtaro.jiws.ui.page.jobcomplaints;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.CareerProgressRequest;

import java.util.ArrayList;

import app.model2.JobProgressItem;

public class JobComplaintsViewModel extends ViewModel {

    public final CareerProgressRequest careerProgressRequest = new CareerProgressRequest();
    public final MutableLiveData<ArrayList<JobProgressItem>> jobListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

}
