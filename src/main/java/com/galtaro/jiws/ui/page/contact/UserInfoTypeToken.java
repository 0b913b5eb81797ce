/*
 * Gson type token used to deserialize the user-info response object into a UserEntity.
 */
package com.galtaro.jiws.ui.page.contact;

import app.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

class UserInfoTypeToken extends TypeToken<UserEntity> {
    private final ContactInformationActivity activity;

    UserInfoTypeToken(final ContactInformationActivity activity) {
        this.activity = activity;
    }
}
