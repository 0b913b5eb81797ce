/*
 * Gson type token handleUserResponse uses to read the profile into a UserEntity.
 */
package com.galtaro.jiws.ui.page.perfect;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

class UserInfoTypeToken extends TypeToken<UserEntity> {
}
