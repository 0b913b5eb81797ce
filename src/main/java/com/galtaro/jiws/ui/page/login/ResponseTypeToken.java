package com.galtaro.jiws.ui.page.login;

import reflect.TypeTokenBase;

import app.entity.UserEntity;

public class ResponseTypeToken extends TypeTokenBase<UserEntity> {
    public final PasswrodLoginActivity activity;

    public ResponseTypeToken(final PasswrodLoginActivity activity) {
        this.activity = activity;
    }
}
