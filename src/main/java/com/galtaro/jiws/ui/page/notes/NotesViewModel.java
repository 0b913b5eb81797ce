/*
 * Holds the notes screen's state as MutableLiveData fields, plus one instance of each domain
 * request that screen uses. The class has no methods, so every value is written and read by code
 * outside it. Observers subscribe to the LiveData fields, and the request objects are created with
 * the ViewModel and live as long as it does. Because a ViewModel survives activity recreation,
 * values posted here remain available to a rebuilt screen.
 */
package com.galtaro.jiws.ui.page.notes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.DelJobExperienceRequest;
import com.galtaro.jiws.domain.request.GetUserInfor;
import com.galtaro.jiws.domain.request.NotesInforRequest;
import com.galtaro.jiws.domain.request.UpdataPictureRequest;
import com.galtaro.jiws.domain.request.UpdateContactRequest;
import com.galtaro.jiws.domain.request.UpdateDescriptionTagRequest;
import com.galtaro.jiws.domain.request.UpdateEducationalRequest;
import com.galtaro.jiws.domain.request.UpdateInformationRequest;
import com.galtaro.jiws.domain.request.UpdateJobExperienceRequest;

import java.util.ArrayList;

import app.entity.UserEntity;

import app.model2.PrivacySettings;
import app.model2.EducationInfo;
import app.model2.ColorTab;
import app.model2.ResumeInfo;
import app.model2.BasicInfo;
import app.model2.GridBean;

public class NotesViewModel extends ViewModel {
    /**
     * The full ResumeInfo and the UserEntity are kept apart, so a screen can show stored account
     * data while the resume loads or after it changes.
     */
    public final MutableLiveData<ResumeInfo> userInfoData = new MutableLiveData<>();
    public final MutableLiveData<UserEntity> userData = new MutableLiveData<>();
    /**
     * These lists all carry ColorTab rows; each is replaced as a whole by whoever calls setValue,
     * and observers get the new list instance.
     */
    public final MutableLiveData<ArrayList<ColorTab>> educationListData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ColorTab>> jobListData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ColorTab>> contactListData = new MutableLiveData<>();
    /**
     * Tags use GridBean rather than ColorTab, so they need a different adapter than the other
     * lists.
     */
    public final MutableLiveData<ArrayList<GridBean>> tagListData = new MutableLiveData<>();
    public final MutableLiveData<BasicInfo> pictureData = new MutableLiveData<>();
    public final MutableLiveData<PrivacySettings> infoData = new MutableLiveData<>();
    /**
     * Boolean flags report the outcome of an operation; LiveData replays the last value to new
     * observers, so a stale true can be seen again after recreation.
     */
    public final MutableLiveData<Boolean> saveSuccessData = new MutableLiveData<>();
    public final MutableLiveData<EducationInfo> contactData = new MutableLiveData<>();
    /**
     * Error and message texts are plain strings meant for display; null means nothing has been set
     * yet.
     */
    public final MutableLiveData<String> errorMessageData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteSuccessData = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<ColorTab>> experienceListData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateSuccessData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ColorTab>> pendingListData = new MutableLiveData<>();
    public final MutableLiveData<String> messageData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ColorTab>> historyListData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadSuccessData = new MutableLiveData<>();
    /**
     * Skills and languages reuse ResumeInfo.WorkExperience as their element type instead of
     * ColorTab.
     */
    public final MutableLiveData<ArrayList<ResumeInfo.WorkExperience>> skillListData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ResumeInfo.WorkExperience>> languageListData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshData = new MutableLiveData<>();
    /**
     * One request object per server call; each is a final field, so its result stream is the same
     * object for the ViewModel's whole life.
     */
    public final GetUserInfor getUserInforRequest = new GetUserInfor();
    public final UpdateInformationRequest updateInformationRequest = new UpdateInformationRequest();
    public final UpdateContactRequest updateContactRequest = new UpdateContactRequest();
    public final UpdateEducationalRequest updateEducationalRequest = new UpdateEducationalRequest();

    public final UpdateDescriptionTagRequest updateDescriptionTagRequest = new UpdateDescriptionTagRequest();
    public final UpdateJobExperienceRequest updateJobExperienceRequest = new UpdateJobExperienceRequest();
    public final DelJobExperienceRequest delJobExperienceRequest =new DelJobExperienceRequest();

    public final UpdataPictureRequest updatePictureRequest =new UpdataPictureRequest();
    public final NotesInforRequest notesInforRequest=new NotesInforRequest();
}
