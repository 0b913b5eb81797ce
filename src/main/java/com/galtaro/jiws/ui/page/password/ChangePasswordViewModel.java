/*
 * Holds the password screen's input and message texts as MutableLiveData, plus one instance of
 * each request object. ChangePasswordActivity seeds several of these texts in initData and reads
 * oldErrorData, codeData and phoneData on submit. It also observes the results of
 * changePasswordRequest, resetPasswordRequest and getUserInforRequest.
 */
package com.galtaro.jiws.ui.page.password;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ChangePasswordRequest;
import com.galtaro.jiws.domain.request.ChangePasswrodxgRequest;
import com.galtaro.jiws.domain.request.GetPhoneCode;
import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.ResetPasswordRequest;

import app.entity.UserEntity;

public class ChangePasswordViewModel extends ViewModel {
    public final MutableLiveData<UserEntity> userData = new MutableLiveData<>();
    /**
     * These four strings are set in initData and also serve as toast text for the submit checks,
     * not only as field content.
     */
    public final MutableLiveData<String> oldPasswordData = new MutableLiveData<>();
    public final MutableLiveData<String> newPasswordData = new MutableLiveData<>();
    public final MutableLiveData<String> confirmPasswordData = new MutableLiveData<>();
    public final MutableLiveData<String> confirmErrorData = new MutableLiveData<>();
    /**
     * oldErrorData and codeData are the two values compared on submit; phoneData is required only
     * in the change branch.
     */
    public final MutableLiveData<String> oldErrorData = new MutableLiveData<>();
    public final MutableLiveData<String> phoneData = new MutableLiveData<>();
    public final MutableLiveData<String> codeData = new MutableLiveData<>();
    /**
     * Receives the UserEntity parsed from a refreshed user-info response, separate from userData,
     * which holds the user loaded at start.
     */
    public final MutableLiveData<UserEntity> userInfoData = new MutableLiveData<>();
    public final ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
    public final ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
    public final MutableLiveData<String> resetSuccessData = new MutableLiveData<>();
    public final MutableLiveData<String> codeMessageData = new MutableLiveData<>();
    public final MutableLiveData<String> resetMessageData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> changeSuccessData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeSentData = new MutableLiveData<>();
    public final GetPhoneCode getPhoneCodeRequest = new GetPhoneCode();
    public final GetUserInfor getUserInforRequest = new GetUserInfor();
    public final ChangePasswrodxgRequest changePasswrodxgRequest = new ChangePasswrodxgRequest();
}
