package com.galtaro.jiws.ui.page.login;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;
import events.EventDispatcher;

public class LoginSuccessConsumer implements Consumer<Boolean> {
    public final PasswrodLoginActivity activity;

    public LoginSuccessConsumer(final PasswrodLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Throwable {
        TypedContent content = new TypedContent();
        content.typeString = StringResolver.resolve("", "");
        EventDispatcher.getDefault().post(content);
        activity.setResult(22);
        activity.finish();
    }
}
