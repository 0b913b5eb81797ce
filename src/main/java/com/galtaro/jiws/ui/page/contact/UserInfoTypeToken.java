package com.galtaro.jiws.ui.page.contact;

import app.entity.UserEntity;

import app.reflect.TypeTokenBase;

class UserInfoTypeToken extends TypeTokenBase<UserEntity> {
    private final ContactInformationActivity activity;

    UserInfoTypeToken(final ContactInformationActivity activity) {
        this.activity = activity;
    }
}
