/*
 * State holder for the contact page. It keeps LiveData for the switch states, the cached user and
 * the contact info, plus the three request objects whose results the activity observes. The
 * activity constructs it with new rather than obtaining it through a ViewModelProvider.
 */
package com.galtaro.jiws.ui.page.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.NotesInforRequest;
import com.galtaro.jiws.domain.request.UpdateContactRequest;

import app.entity.UserEntity;
import app.model2.PrivacySettings;
import app.model2.ResumeInfo;

public class ContactInformationViewmodel extends ViewModel {

    public final MutableLiveData<PrivacySettings> switchStates = new MutableLiveData<>();
    public final MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();
    public final MutableLiveData<ResumeInfo> contactInfo = new MutableLiveData<>();
    public final UpdateContactRequest updateContactRequest = new UpdateContactRequest();
    public final GetUserInfor getUserInfoRequest = new GetUserInfor();
    public final NotesInforRequest notesInfoRequest = new NotesInforRequest();
}
