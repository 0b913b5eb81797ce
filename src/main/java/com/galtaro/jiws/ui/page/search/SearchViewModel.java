/*
 * Holds the search screen's observable state: the job list, keyword, has-results and loading
 * flags. It also owns the hot-term and job request objects whose results SearchActivity observes.
 */
package com.galtaro.jiws.ui.page.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.JobManagerRequest;
import com.galtaro.jiws.domain.request.SearchTermRequest;

import java.util.ArrayList;

import app.model2.JobListResponse;

public class SearchViewModel extends ViewModel {
    /**
     * SearchActivity sets this to a whole page or appends to the current list; its observer
     * derives hasResultsLiveData from it.
     */
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>> jobsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasResultsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final SearchTermRequest termRequest = new SearchTermRequest();
    public final JobManagerRequest jobRequest = new JobManagerRequest();
}
