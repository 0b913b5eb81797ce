/*
 * Gives Gson the UserEntity type for parsing user info. Its two constructors accept
 * AddUserInforActivity or UserInformaitonActivity and keep either one as a plain Activity.
 */
package com.galtaro.jiws.ui.page.information;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

// TypeToken for parsing the user entity
public class UserInfoTypeToken extends TypeToken<UserEntity> {
    private final Activity activity;

    public UserInfoTypeToken(final AddUserInforActivity activity) {
        super();
        this.activity = activity;
    }
    public UserInfoTypeToken(UserInformaitonActivity activity) {
        super();
        this.activity = activity;
    }
}
