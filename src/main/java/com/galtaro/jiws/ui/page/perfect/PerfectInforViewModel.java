/*
 * Holds the profile form state as LiveData plus the request objects the activity fires and
 * observes. The activity writes these fields from the stored user, the picker and clicks, and
 * reads them on submit.
 */
package com.galtaro.jiws.ui.page.perfect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.UpdateInformationRequest;
import com.galtaro.jiws.domain.request.UserSignUpRequest;

public class PerfectInforViewModel extends ViewModel {
    /**
     * userInforRequest fetches the user after an update, and updateInformationRequest sends the
     * edited profile.
     */
    public final GetUserInfor userInforRequest = new GetUserInfor();
    public final UpdateInformationRequest updateInformationRequest = new UpdateInformationRequest();
    public final UserSignUpRequest userSignUpRequest = new UserSignUpRequest();
    /**
     * The year, month and day values are split from birthDate and always written together with it.
     */
    public final MutableLiveData<String> birthYear = new MutableLiveData<>();
    public final MutableLiveData<String> birthMonth = new MutableLiveData<>();
    public final MutableLiveData<String> birthDay = new MutableLiveData<>();
    public final MutableLiveData<Integer> age = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> birthDate = new MutableLiveData<>();
    /**
     * true maps to gender 0 on the server side.
     */
    public final MutableLiveData<Boolean> male = new MutableLiveData<>();
    public final MutableLiveData<Boolean> newsletterOptIn = new MutableLiveData<>();

}
