/*
 * Holds the filter screen's state as LiveData: the loaded job list, the subtitle and keyword text,
 * a flag for whether the list has items, and the request object that fetches job pages.
 */
package com.galtaro.jiws.ui.page.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.JobPageListRequest;

import java.util.ArrayList;

import app.model2.JobListResponse;

public class FilterJobsViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>> jobs = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> filterKeyword = new MutableLiveData<>();
    /**
     * Set by the activity from the jobs list; initViewModel sets it to true first.
     */
    public final MutableLiveData<Boolean> hasItems = new MutableLiveData<>();

    public final JobPageListRequest jobPageRequest = new JobPageListRequest();
}
