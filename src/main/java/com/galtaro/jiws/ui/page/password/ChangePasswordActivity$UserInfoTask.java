/*
 * Gson TypeToken subclass that supplies UserEntity as the target type when onUserInfoResponse
 * parses the refreshed user-info JSON.
 */
package com.galtaro.jiws.ui.page.password;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

public class ChangePasswordActivity$UserInfoTask extends TypeToken<UserEntity> {
    public final ChangePasswordActivity activity;
    public ChangePasswordActivity$UserInfoTask(final ChangePasswordActivity activity) {
        this.activity = activity;
    }
}
