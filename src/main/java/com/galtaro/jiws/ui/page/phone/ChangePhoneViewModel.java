/*
 * Holds the change-phone screen's state as LiveData fields that the layout binds and
 * ChangePhoneActivity writes, plus the three request objects whose results the activity observes.
 * Because they sit in a ViewModel, both the fields and the requests survive activity recreation on
 * configuration changes.
 */
package com.galtaro.jiws.ui.page.phone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ChangePhoneRequest;
import com.galtaro.jiws.domain.request.GetPhoneCode;
import com.galtaro.jiws.domain.request.GetUserInfor;

public class ChangePhoneViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Only the activity's newPhone and code observers set this; clicks never write it directly.
     */
    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sendCodeEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifyingCode = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> newPhone = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> sendCodeText = new MutableLiveData<>();
    public final GetPhoneCode phoneCodeRequest = new GetPhoneCode();
    public final GetUserInfor userInfoRequest = new GetUserInfor();
    public final ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
}
