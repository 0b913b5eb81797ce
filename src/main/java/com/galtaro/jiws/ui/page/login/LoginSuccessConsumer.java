package com.galtaro.jiws.ui.page.login;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;

import bus.MessageBus;

public class LoginSuccessConsumer implements Consumer<Boolean> {

    private final LoginActivity loginActivity;


        public LoginSuccessConsumer(LoginActivity loginActivity){

            this.loginActivity = loginActivity;
        }

        @Override
        public void accept(Boolean aBoolean) throws Throwable {

                TypedContent<String> content = new TypedContent<>();

                content.typeString=StringResolver.resolve("", "");

                MessageBus.getInstance().post(content);

                loginActivity.setResult(22);
                loginActivity.finish();
        }
}
