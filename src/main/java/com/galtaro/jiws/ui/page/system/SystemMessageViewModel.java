/*
 * Holds the state for both system message screens: the fetched notice list, the notice chosen for
 * display, and the request whose result SystemMessageActivity observes.
 */
package com.galtaro.jiws.ui.page.system;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ChatRelateListRequest;

import java.util.ArrayList;

import app.model2.Notice;

// MARK: - SystemMessageViewModel
public class SystemMessageViewModel extends ViewModel {

    public final ObservableField<ArrayList<String>> tags = new ObservableField<>();

    /**
     * Stays null until a successful array response is parsed.
     */
    public final MutableLiveData<ArrayList<Notice>> messageList = new MutableLiveData<>();

    public final MutableLiveData<Notice> selectedMessage = new MutableLiveData<>();

    public final ChatRelateListRequest request = new ChatRelateListRequest();
}
