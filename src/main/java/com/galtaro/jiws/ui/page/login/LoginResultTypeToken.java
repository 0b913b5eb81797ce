/*
 * Supplies the UserEntity Type that onLoginResult passes to Gson; the constructor just keeps the
 * given activity.
 */
package com.galtaro.jiws.ui.page.login;

import com.google.gson.reflect.TypeToken;

import app.entity.UserEntity;

public class LoginResultTypeToken extends TypeToken<UserEntity>{

        private final LoginActivity loginActivity;
public LoginResultTypeToken(LoginActivity loginActivity){

            this.loginActivity = loginActivity;
        }
        }
