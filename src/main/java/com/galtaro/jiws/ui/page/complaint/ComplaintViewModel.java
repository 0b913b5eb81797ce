/*
 * Holds the complaint screen's state: the selectable complaint type tabs and the typed description
 * as LiveData, plus the request objects for submitting a complaint, loading the type list and
 * uploading an image, whose results the activity observes.
 */
package com.galtaro.jiws.ui.page.complaint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ComplaintRequest;
import com.galtaro.jiws.domain.request.ComplaintTypeRequest;
import com.galtaro.jiws.domain.request.UpdataFileRequest;

import java.util.ArrayList;

import app.model2.ColorTab;

public class ComplaintViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ColorTab>> items = new MutableLiveData<>();
    public final MutableLiveData<String> description = new MutableLiveData<>();
    public final ComplaintRequest complaintRequest = new ComplaintRequest();
    public final ComplaintTypeRequest complaintTypeRequest = new ComplaintTypeRequest();
    public final UpdataFileRequest uploadRequest = new UpdataFileRequest();
}
