/*
 * Holds state for both the complaint list page and the complaint progress page, and each activity
 * gets it with getActivityViewModel. The list page uses complaintListRequest, complaintList,
 * hasData and userInfo. The progress page fills complaintProgress, progressItems, canCancel and
 * the three step strings from one parsed ChatRecord, and it sends complaintCancelRequest with that
 * record's id.
 */
package com.galtaro.jiws.ui.page.mycomplaint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ComplaintCancelRequest;
import com.galtaro.jiws.domain.request.ComplaintListRequest;
import com.galtaro.jiws.domain.request.ComplaintProgressRequest;

import java.util.ArrayList;
import java.util.List;

import app.entity.UserEntity;

import app.model2.MessagePage;
import app.model2.ChatRecord;

public class MyComplaintViewModel extends ViewModel {

    public final ComplaintListRequest complaintListRequest = new ComplaintListRequest();
    // 列表数据与空状态
    public final MutableLiveData<ArrayList<MessagePage.MessageItem>> complaintList = new MutableLiveData<>();
    /**
     * hasData false shows the empty state, and only a first page with no items sets it to false.
     */
    public final MutableLiveData<Boolean> hasData = new MutableLiveData<>();

    // 进度页数据
    public final MutableLiveData<ChatRecord> complaintProgress = new MutableLiveData<>();
    public final MutableLiveData<List<ChatRecord.ChatLog>> progressItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canCancel = new MutableLiveData<>();
    public final MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();

    /**
     * Filled from the first three pieces of the record's split images string. A piece that is
     * missing leaves its field at its previous value.
     */
    public final MutableLiveData<String> firstStep = new MutableLiveData<>();
    public final MutableLiveData<String> secondStep = new MutableLiveData<>();
    public final MutableLiveData<String> thirdStep = new MutableLiveData<>();
    public final MutableLiveData<String> remark = new MutableLiveData<>();

    // 请求对象
    public final ComplaintProgressRequest complaintProgressRequest = new ComplaintProgressRequest();
    public final ComplaintCancelRequest complaintCancelRequest = new ComplaintCancelRequest();
}
