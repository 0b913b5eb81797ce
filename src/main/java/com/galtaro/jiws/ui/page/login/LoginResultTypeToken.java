package com.galtaro.jiws.ui.page.login;

import reflect.TypeTokenBase;

import app.entity.UserEntity;

public class LoginResultTypeToken extends TypeTokenBase<UserEntity>{

        private final LoginActivity loginActivity;
public LoginResultTypeToken(LoginActivity loginActivity){

            this.loginActivity = loginActivity;
        }
        }
