/*
 * RxJava Consumer of a Boolean result that keeps its NotesActivity; its accept method ignores the
 * value and does nothing.
 */
package com.galtaro.jiws.ui.page.notes;

import io.reactivex.rxjava3.functions.Consumer;

public class NotesActivity$BooleanConsumer implements Consumer<Boolean> {

    public final NotesActivity activity;
    public NotesActivity$BooleanConsumer(final NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean requestResult) throws Throwable {
    }
}
