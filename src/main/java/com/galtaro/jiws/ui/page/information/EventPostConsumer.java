/*
 * Posts a TypedContent event on the default EventBus once a user save completes, whatever Boolean
 * it receives. UserInformaitonActivity subscribes to TypedContent and reloads the stored user when
 * the typeString matches the key it resolves.
 */
package com.galtaro.jiws.ui.page.information;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.entity.UserEntity;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

public class EventPostConsumer implements Consumer<Boolean> {
    public final UserInformaitonActivity activity;

    public EventPostConsumer(UserInformaitonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean success) throws Throwable {

        // 用户信息保存后发送事件通知
        TypedContent<UserEntity> userEntityTypedContent = new TypedContent<>();
        // The type string is the only field set on the event; subscribers tell events apart by
        // this string, not by the user entity.
        userEntityTypedContent.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(userEntityTypedContent);
    }
}
