/*
 * Holds the feedback screen's state: the complaint-type tabs, the content and contact text, and
 * three request objects for submitting, loading complaint types and uploading an image. The
 * activity gets it from getActivityViewModel, observes each request's result, and reads content
 * and contact in submitFeedback.
 */
package com.galtaro.jiws.ui.page.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ComplaintTypeRequest;
import com.galtaro.jiws.domain.request.FeedbackRequest;
import com.galtaro.jiws.domain.request.UpdataFileRequest;

import java.util.ArrayList;

import app.model2.ColorTab;

public class FeedbackViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<ColorTab>> feedbackList = new MutableLiveData<>();
    public final MutableLiveData<String> content = new MutableLiveData<>();
    public final MutableLiveData<String> contact = new MutableLiveData<>();
    public final FeedbackRequest feedbackRequest = new FeedbackRequest();
    public final ComplaintTypeRequest complaintTypeRequest = new ComplaintTypeRequest();
    public final UpdataFileRequest uploadFileRequest = new UpdataFileRequest();

}
