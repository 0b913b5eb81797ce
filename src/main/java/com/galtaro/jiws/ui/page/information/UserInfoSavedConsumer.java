/*
 * Serves as the callback AddUserInforActivity passes to UserRepository.saveUser. It posts a
 * TypedContent event with a resolved type string on the default EventBus, then closes that
 * activity.
 */
package com.galtaro.jiws.ui.page.information;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

// Posts an event and closes the page once the user has been saved locally
public class UserInfoSavedConsumer implements Consumer<Boolean> {
    private final AddUserInforActivity activity;

    public UserInfoSavedConsumer(final AddUserInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean hello) throws Throwable {
        final TypedContent<String> typedContent = new TypedContent<>();
        typedContent.typeString = StringResolver.resolve("", "");
        EventBus.getDefault().post(typedContent);
        activity.finish();
    }
}
