/*
 * Holds the collect screen's state as LiveData: the current job list response, the content and
 * loading flags and an error message, plus the request object the activity uses to fetch pages.
 */
package com.galtaro.jiws.ui.page.collect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.UserCollectReqeust;

import app.model2.JobListResponse;

public class CollectViewModel extends ViewModel {

    public final MutableLiveData<JobListResponse> pageLiveData = new MutableLiveData<>();
    public final UserCollectReqeust collectRequest =new UserCollectReqeust();
    public final MutableLiveData<Boolean> hasContent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

}
