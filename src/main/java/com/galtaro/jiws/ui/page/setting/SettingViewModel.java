/*
 * Holds the state the settings screen shares with its layout: the version request and three
 * LiveData holders, all created once in the constructor and never reassigned, so observers can
 * attach before any value arrives.
 */
package com.galtaro.jiws.ui.page.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.DownloadAppRequest;

import app.entity.UserEntity;

import app.model2.UpdateInfo;

public class SettingViewModel extends ViewModel {

    public final DownloadAppRequest downloadAppRequest;
    // 版本信息
    public final MutableLiveData<UpdateInfo> versionInfo;

    /**
     * SettingActivity fills this with the installed version name.
     */
    public final MutableLiveData<String> channel;

    public final MutableLiveData<UserEntity> userInfo;


    public SettingViewModel() {
        downloadAppRequest = new DownloadAppRequest();
        versionInfo = new MutableLiveData<>();
        channel = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();

    }
}
