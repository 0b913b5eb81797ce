/*
 * Holds home-screen state as LiveData (selected tab, unread count as text, recommended jobs, popup
 * switch) plus five independent request objects whose kinds the comments above each field name.
 */
package com.galtaro.jiws.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.AdPlaceRequest;
import com.galtaro.jiws.domain.request.BaseConfigRequest;
import com.galtaro.jiws.domain.request.DeviceActivateRequest;
import com.galtaro.jiws.domain.request.JobPageTopListRequest;
import com.galtaro.jiws.domain.request.TimJobsRequest;

import java.util.ArrayList;

import app.model2.JobListResponse;

public class HomeViewModel extends ViewModel {
    /**
     * Selected tab index.
     */
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<String> unreadCount = new MutableLiveData<>();
    /**
     * Jobs for the recommendation popup.
     */
    public final MutableLiveData<ArrayList<JobListResponse.JobItem>> jobList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> popupEnabled = new MutableLiveData<>();

    // 推荐岗位弹窗
    public final JobPageTopListRequest jobsRepo = new JobPageTopListRequest();
    // 推送岗位
    public final TimJobsRequest deviceRepo = new TimJobsRequest();
    // 基础配置
    public final BaseConfigRequest messageRepo = new BaseConfigRequest();
    // 广告位
    public final AdPlaceRequest userInfoRepo = new AdPlaceRequest();
    // 设备激活
    public final DeviceActivateRequest settingsRepo = new DeviceActivateRequest();
}
