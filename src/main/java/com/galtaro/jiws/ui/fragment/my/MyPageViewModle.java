/*
 * Holds my-page state as LiveData (the user, a SharedPrefs counts holder, an ad switch and a job
 * list) next to three request objects the page drives; no loading logic lives here.
 */
package com.galtaro.jiws.ui.fragment.my;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.JobPageTopListRequest;
import com.galtaro.jiws.domain.request.JobProgressStatisticRequest;

import java.util.ArrayList;

import app.entity.UserEntity;
import app.model2.JobListResponse;
import model.SharedPrefs;

public class MyPageViewModle extends ViewModel {
    public final MutableLiveData<UserEntity> user = new MutableLiveData<>();
    public final MutableLiveData<SharedPrefs> counts = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adEnabled = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>> jobs = new MutableLiveData<>();

    /**
     * Its type is the job-progress statistics request.
     */
    public final JobProgressStatisticRequest userInfoLoader = new JobProgressStatisticRequest();
    public final JobPageTopListRequest jobLoader = new JobPageTopListRequest();
    /**
     * Its type is GetUserInfor, the user-information loader.
     */
    public final GetUserInfor loginLoader = new GetUserInfor();
}
