/*
 * Keeps two UserTaskInfo LiveData fields and two separate groups of four requests, one for the
 * welfare page and one for the red-packet page, so the pages never share a request instance.
 */
package com.galtaro.jiws.ui.fragment.welfare;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ActivityInfoRequest;
import com.galtaro.jiws.domain.request.AdRewardRequest;
import com.galtaro.jiws.domain.request.SignInRequest;

import app.model2.UserTaskInfo;

public class WelfareViewModle extends ViewModel {
    /**
     * Welfare-page task data.
     */
    public final MutableLiveData<UserTaskInfo> userTaskInfo = new MutableLiveData<>();
    /**
     * Red-packet-page task data.
     */
    public final MutableLiveData<UserTaskInfo> taskInfo = new MutableLiveData<>();

    // 福利页
    public final ActivityInfoRequest welfareInfoRequest = new ActivityInfoRequest();
    /**
     * Sign-in and ad-reward requests mirror the red-packet page's own instances below.
     */
    public final SignInRequest checkRequest = new SignInRequest();
    public final AdRewardRequest taskSaveRequest = new AdRewardRequest();
    public final ActivityInfoRequest refreshRequest = new ActivityInfoRequest();

    // 领红包页
    public final ActivityInfoRequest taskInfoRequest = new ActivityInfoRequest();
    public final SignInRequest signInRequest = new SignInRequest();
    public final AdRewardRequest adRewardRequest = new AdRewardRequest();
    public final ActivityInfoRequest statusRequest = new ActivityInfoRequest();
}
