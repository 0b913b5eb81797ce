package com.galtaro.jiws.ui.page.information;

import reflect.TypeTokenBase;

import app.entity.UserEntity;

// TypeToken for parsing the user entity
public class QualificationTypeToken extends TypeTokenBase<UserEntity> {
    private final AddQualificationActivity activity;

    public QualificationTypeToken(final AddQualificationActivity activity) {
        super();
        this.activity = activity;
    }
}
