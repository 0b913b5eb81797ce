/*
 * Holds the current user for the account security page; it stays empty until loadUserInfo sets it.
 */
package com.galtaro.jiws.ui.page.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.entity.UserEntity;

public class AccountSecurityViewModel extends ViewModel {
    public final MutableLiveData<UserEntity> user = new MutableLiveData<>();
}
