/*
 * Holds the find page's state: two LiveData lists of job entries, a flag saying whether otherJobs
 * has entries, and the request objects whose results the fragment observes. A ViewModel outlives
 * configuration changes, so these lists may already be filled when the fragment's view is rebuilt;
 * the fragment then refills them in place.
 */
package com.galtaro.jiws.ui.fragment.find;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.JobFindTypeListRequest;
import com.galtaro.jiws.domain.request.JobPageListRequest;
import com.galtaro.jiws.domain.request.JobPageTopListRequest;
import com.galtaro.jiws.domain.request.JobZoneRequest;

import java.util.List;

import app.model2.JobDetail;
import app.model2.JobListResponse;

public class FindPageViewModel extends ViewModel {
    public final MutableLiveData<List<JobListResponse.JobItem>> otherJobs = new MutableLiveData<>();
    public final MutableLiveData<List<JobDetail>> jobs = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasContent = new MutableLiveData<>();
    public final JobFindTypeListRequest findTypeRequest = new JobFindTypeListRequest();
    public final JobZoneRequest zoneRequest = new JobZoneRequest();

    public final JobPageTopListRequest topListRequest = new JobPageTopListRequest();
    public final JobPageListRequest pageListRequest = new JobPageListRequest();
}
