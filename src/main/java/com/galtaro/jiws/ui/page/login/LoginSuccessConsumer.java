/*
 * Passed to UserRepository.saveUser in onLoginResult as the completion callback. When called, it
 * posts a TypedContent event with a resolved type string on the default EventBus, then sets result
 * 22 and finishes its activity.
 */
package com.galtaro.jiws.ui.page.login;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

public class LoginSuccessConsumer implements Consumer<Boolean> {

    private final Activity loginActivity;


        /**
         * There is one constructor for each login screen; both store the screen as a plain
         * Activity.
         */
        public LoginSuccessConsumer(LoginActivity loginActivity){

            this.loginActivity = loginActivity;
        }

    public LoginSuccessConsumer(final PasswrodLoginActivity activity) {
        this.loginActivity = activity;
    }

        @Override
        public void accept(Boolean aBoolean) throws Throwable {

                TypedContent<String> content = new TypedContent<>();

                content.typeString=StringResolver.resolve("", "");

                EventBus.getDefault().post(content);

                loginActivity.setResult(22);
                loginActivity.finish();
        }
}
