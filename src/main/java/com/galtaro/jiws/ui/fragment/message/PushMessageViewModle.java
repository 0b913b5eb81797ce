/*
 * Holds the pushed message that PushMessageActivity displays and the sign-up request whose result
 * that activity observes.
 */
package com.galtaro.jiws.ui.fragment.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.UserPushSignUpRequest;

import app.model2.MessageItem;

public class PushMessageViewModle extends ViewModel {
    public final MutableLiveData<MessageItem> pushInfo = new MutableLiveData<>();
    public final UserPushSignUpRequest signUpRequest=new UserPushSignUpRequest();

}
