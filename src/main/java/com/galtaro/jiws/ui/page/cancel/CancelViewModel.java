/*
 * Holds the cancellation page's state as LiveData for the layout and CancelActivity, plus the two
 * request objects whose results the activity observes. userInfo supplies the mobile number for the
 * code request, and inputCode decides submitEnabled and feeds the cancel body. The countdown
 * drives sendCodeEnabled and countdownText.
 */
package com.galtaro.jiws.ui.page.cancel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.GetPhoneCode;
import com.galtaro.jiws.domain.request.UserCancelRequest;

import app.entity.UserEntity;

/**
 * 注销账号页面的ViewModel
 */
public class CancelViewModel extends ViewModel {

    public final MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendCodeEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> inputPhone = new MutableLiveData<>();
    public final MutableLiveData<String> inputCode = new MutableLiveData<>();
    public final MutableLiveData<String> countdownText = new MutableLiveData<>();


    // 注销账号请求
    public final UserCancelRequest cancelRequest = new UserCancelRequest();

    // 获取验证码请求
    public final GetPhoneCode  phoneCodeRequest = new GetPhoneCode();

}
