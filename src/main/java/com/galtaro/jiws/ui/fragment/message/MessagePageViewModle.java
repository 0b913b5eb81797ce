/*
 * Holds the message page's observable state for MessagePageFragment: the row list, the newest
 * relate-list entry, the current user, the empty-state flag, and the request whose result the
 * fragment observes.
 */
package com.galtaro.jiws.ui.fragment.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.ChatRelateListRequest;

import java.util.ArrayList;

import app.entity.UserEntity;

import app.model2.MessageItem;

public class MessagePageViewModle extends ViewModel {
    public final MutableLiveData<ArrayList<MessageItem>> messageList = new MutableLiveData<>();
    public final MutableLiveData<MessageItem> latestMessage = new MutableLiveData<>();
    public final ChatRelateListRequest chatRelateListRequest = new ChatRelateListRequest();
    public final MutableLiveData<UserEntity> userInfo = new MutableLiveData<>();
    /**
     * Derived only from messageList by the fragment's observer, and false while the list is null
     * or empty.
     */
    public final MutableLiveData<Boolean> hasMessages = new MutableLiveData<>();
}
