package com.galtaro.jiws.ui.page.password;

import reflect.TypeTokenBase;

import app.entity.UserEntity;

public class ChangePasswordActivity$UserInfoTask extends TypeTokenBase<UserEntity> {
    public final ChangePasswordActivity activity;
    public ChangePasswordActivity$UserInfoTask(final ChangePasswordActivity activity) {
        this.activity = activity;
    }
}
