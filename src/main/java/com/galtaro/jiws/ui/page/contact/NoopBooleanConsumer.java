/*
 * RxJava consumer passed to UserRepository.saveUser that discards the Boolean result, so the
 * outcome of a save is ignored.
 */
package com.galtaro.jiws.ui.page.contact;

import io.reactivex.rxjava3.functions.Consumer;

class NoopBooleanConsumer implements Consumer<Boolean> {
    private final ContactInformationActivity activity;

    NoopBooleanConsumer(final ContactInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean t) throws Throwable {
        // nothing
    }
}
