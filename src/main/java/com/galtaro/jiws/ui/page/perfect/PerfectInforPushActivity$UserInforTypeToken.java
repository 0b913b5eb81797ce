package com.galtaro.jiws.ui.page.perfect;

import app.entity.UserEntity;

import reflect.TypeTokenBase;

public class PerfectInforPushActivity$UserInforTypeToken extends TypeTokenBase<UserEntity> {

    public final PerfectInforPushActivity activity;

    public PerfectInforPushActivity$UserInforTypeToken(final PerfectInforPushActivity activity) {
        this.activity = activity;
    }

}
