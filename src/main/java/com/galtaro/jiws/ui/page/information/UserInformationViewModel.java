/*
 * Holds the observable state and request objects for a user information page. It has LiveData
 * fields for name, phone, email, gender, city id, address and the whole user entity, plus success
 * and loading flags, and four request objects, one per remote operation (picture, user info, info
 * update, city). Nothing here links them; every field is public and final, so callers observe or
 * set the LiveData values and call the requests themselves.
 */
package com.galtaro.jiws.ui.page.information;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.SxdUpdateUserInforRequest;
import com.galtaro.jiws.domain.request.UpdataPictureRequest;
import com.galtaro.jiws.domain.request.UpdateUserCityRequest;

import app.entity.UserEntity;

public class UserInformationViewModel extends ViewModel {


    public final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> emailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> genderLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> cityIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserEntity> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> addressLiveData = new MutableLiveData<>();

    public final UpdataPictureRequest pictureRequest = new UpdataPictureRequest();
    public final GetUserInfor userInfoRequest = new GetUserInfor();
    public final SxdUpdateUserInforRequest updateInfoRequest = new SxdUpdateUserInforRequest();
    public final UpdateUserCityRequest cityRequest = new UpdateUserCityRequest();


}
