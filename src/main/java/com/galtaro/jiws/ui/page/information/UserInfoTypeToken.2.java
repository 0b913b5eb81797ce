package com.galtaro.jiws.ui.page.information;

import typetoken.TypeTokenBase;

import app.entity.UserEntity;

// 手动告诉Gson这个data数据实际的类型
public class UserInfoTypeToken extends TypeTokenBase<UserEntity> {
    public final UserInformaitonActivity activity;
    public UserInfoTypeToken(UserInformaitonActivity activity) {
        super();
        this.activity = activity;
    }
}
