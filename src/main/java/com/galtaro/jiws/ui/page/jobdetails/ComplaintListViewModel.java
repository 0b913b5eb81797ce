/*
 * Holds the complaint screens' state: items feeds the list adapter, detail and progressItems back
 * the detail screen, and request performs the list fetch.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ComplaintListRequest;
import com.galtaro.jiws.view.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import app.model2.MessagePage;

public class ComplaintListViewModel extends ViewModel {
    public final ObservableField<ArrayList<String>> images = new ObservableField<>();
    public final MutableLiveData<ArrayList<MessagePage.MessageItem>> items = new MutableLiveData<>();
    public final MutableLiveData<MessagePage.MessageItem> detail = new MutableLiveData<>();
    /**
     * ComplaintListActivity calls request(...) with its parameter map and observes getResult() for
     * the response.
     */
    public final ComplaintListRequest request = new ComplaintListRequest();
    public final MutableLiveData<List<ProgressView.ProgressItem>> progressItems = new MutableLiveData<>();
}
