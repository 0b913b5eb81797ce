/*
 * Shows the account security page. It loads the current user from UserRepository into
 * AccountSecurityViewModel.user and offers actions to change the password, change the phone number
 * or close the screen. The phone screen is started for a result with request code 22 and gets the
 * current mobile number as an extra. When it returns with result code 22, the user is loaded
 * again, so the bound view model holds fresh data.
 */
package com.galtaro.jiws.ui.page.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.password.ChangePasswordActivity;
import com.galtaro.jiws.ui.page.phone.ChangePhoneActivity;
import com.galtaro.jiws.view.base.BaseActivity;

import app.entity.UserEntity;
import app.repository.UserRepository;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

public class AccountSecurityActivity extends BaseActivity{

    public AccountSecurityViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_account_security, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new AccountSecurityActions());
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(AccountSecurityViewModel.class);
    }

    public final void loadUserInfo(){
        UserRepository.getInstance(AccountSecurityActivity.this).getCurrentUser(user -> {
            // A null user leaves the previous value in place, so the page keeps showing whatever
            // was loaded last.
            if(user!=null){
                getViewModel(this).user.setValue(user);
            }
        }, throwable -> {
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the user after returning from the phone change screen
        if(requestCode==22 && resultCode==22){
            loadUserInfo();
        }
    }

    public class AccountSecurityActions {

        public AccountSecurityActions(){ }

        public void openChangePassword(){
            Intent intent = new Intent(AccountSecurityActivity.this, ChangePasswordActivity.class);
            startActivity(intent);
            // Passing 0 for both animations turns off the opening transition.
            overridePendingTransition(0,0);
        }

        public void openChangePhone(){
            Intent intent = new Intent(AccountSecurityActivity.this, ChangePhoneActivity.class);
            Bundle bundle = new Bundle();
            UserEntity user = getViewModel(AccountSecurityActivity.this).user.getValue();
            // Reads the user last stored by loadUserInfo. If no user has loaded yet, the extra is
            // stored as null.
            bundle.putString(StringResolver.resolve("", ""), user != null ? user.mobile : null);
            intent.putExtras(bundle);
            startActivityForResult(intent, 22);
            overridePendingTransition(0,0);
        }

        public void close() {
            finish();
        }
    }

    /**
     * The lambda and the inner actions use this static accessor to reach the activity's view model
     * field. It returns null until initViewModel has run.
     */
    public static AccountSecurityViewModel getViewModel(AccountSecurityActivity activity) {
        return activity.viewModel;
    }
}
