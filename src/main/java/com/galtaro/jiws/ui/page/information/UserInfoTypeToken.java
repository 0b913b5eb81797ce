package com.galtaro.jiws.ui.page.information;

import reflect.TypeTokenBase;

import app.entity.UserEntity;

// TypeToken for parsing the user entity
public class UserInfoTypeToken extends TypeTokenBase<UserEntity> {
    private final AddUserInforActivity activity;

    public UserInfoTypeToken(final AddUserInforActivity activity) {
        super();
        this.activity = activity;
    }
}
