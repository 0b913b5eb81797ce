/*
 * State for one JobProgressFragment page: the accumulated job list, the request whose result the
 * fragment observes, and two visibility flags plus a message text that the fragment sets as
 * responses arrive.
 */
package com.galtaro.jiws.ui.page.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.CareerProgressRequest;

import java.util.ArrayList;

import app.model2.JobProgressItem;

public class JobListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<JobProgressItem>> jobs = new MutableLiveData<>();
    public final CareerProgressRequest request = new CareerProgressRequest();

    public final MutableLiveData<Boolean> showList = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
}
