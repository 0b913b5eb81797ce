/*
 * Holds the login screen's observable state and its request objects in one ViewModel, so they
 * survive configuration changes along with it. Each flag and each entered text is a LiveData with
 * no initial value, so a reader sees null until something sets it. The four request objects are
 * created once, when the view model is built, and the same instances are used by whoever holds
 * this view model.
 */
package com.galtaro.jiws.ui.page.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.GetPhoneCode;
import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.LoginRequest;
import com.galtaro.jiws.domain.request.PasswordLoginRequest;

public class LoginViewModel extends ViewModel {

    /**
     * All the Boolean fields start unset rather than false, so a check for true is needed instead
     * of unboxing.
     */
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();

    public final MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();

    public final MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> account = new MutableLiveData<>();

    public final LoginRequest loginRequest = new LoginRequest();

    public final GetPhoneCode phoneCodeRequest = new GetPhoneCode();

    public final GetUserInfor userInfoRequest = new GetUserInfor();

    public final PasswordLoginRequest passwordLoginRequest = new PasswordLoginRequest();
}
