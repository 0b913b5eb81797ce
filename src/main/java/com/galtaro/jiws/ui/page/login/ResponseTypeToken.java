/*
 * Gives Gson the UserEntity type through a TypeToken subclass, also holding the creating activity.
 */
package com.galtaro.jiws.ui.page.login;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

public class ResponseTypeToken extends TypeToken<UserEntity> {
    public final PasswrodLoginActivity activity;

    public ResponseTypeToken(final PasswrodLoginActivity activity) {
        this.activity = activity;
    }
}
