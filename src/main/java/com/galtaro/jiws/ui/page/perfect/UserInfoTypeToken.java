package com.galtaro.jiws.ui.page.perfect;

import o00000oO.o0OoOo0_2;

import app.entity.UserEntity;

class UserInfoTypeToken extends o0OoOo0_2<UserEntity> {
}
