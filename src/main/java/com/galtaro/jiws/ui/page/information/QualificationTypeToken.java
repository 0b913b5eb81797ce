/*
 * Subclasses Gson's TypeToken so that getType yields UserEntity, which AddQualificationActivity
 * uses to parse the user info response.
 */
package com.galtaro.jiws.ui.page.information;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

// TypeToken for parsing the user entity
public class QualificationTypeToken extends TypeToken<UserEntity> {
    private final AddQualificationActivity activity;

    public QualificationTypeToken(final AddQualificationActivity activity) {
        super();
        this.activity = activity;
    }
}
