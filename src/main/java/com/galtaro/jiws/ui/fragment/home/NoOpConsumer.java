/*
 * Completion callback for saveAll that ignores whatever it receives; the JobSaveConsumer it holds
 * is never used here.
 */
package com.galtaro.jiws.ui.fragment.home;

import io.reactivex.rxjava3.functions.Consumer;

class NoOpConsumer implements Consumer {

    final JobSaveConsumer jobSaveConsumer;

    NoOpConsumer(final JobSaveConsumer jobSaveConsumer) {
        this.jobSaveConsumer = jobSaveConsumer;
    }

    @Override
    public void accept(final Object o) throws Throwable {

    }
}
