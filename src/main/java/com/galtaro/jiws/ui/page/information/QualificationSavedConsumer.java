/*
 * Serves as the callback AddQualificationActivity passes to UserRepository.saveUser. It broadcasts
 * a TypedContent event with a resolved type string on the default EventBus, then closes that
 * activity.
 */
package com.galtaro.jiws.ui.page.information;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

// Posts an event and closes the page once the user has been saved locally
public class QualificationSavedConsumer implements Consumer<Boolean> {
    private final AddQualificationActivity activity;

    public QualificationSavedConsumer(final AddQualificationActivity activity) {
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
