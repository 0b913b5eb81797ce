/*
 * Gson TypeToken subclass: getType() yields UserEntity, which the activity passes to Gson when
 * parsing the fetched user JSON.
 */
package com.galtaro.jiws.ui.page.perfect;

import app.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

public class PerfectInforPushActivity$UserInforTypeToken extends TypeToken<UserEntity> {

    public final PerfectInforPushActivity activity;

    public PerfectInforPushActivity$UserInforTypeToken(final PerfectInforPushActivity activity) {
        this.activity = activity;
    }

}
