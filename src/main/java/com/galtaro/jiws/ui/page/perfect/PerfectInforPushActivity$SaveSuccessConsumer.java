/*
 * Runs after the fetched user has been saved: it posts a TypedContent event on the default
 * EventBus, shows a toast, and 800 ms later sets result code 33 on the owning activity and
 * finishes it.
 */
package com.galtaro.jiws.ui.page.perfect;

import android.os.Handler;
import android.os.Looper;

import com.galtaro.device.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.functions.Consumer;

import app.model2.TypedContent;

import Strings.StringResolver;

public class PerfectInforPushActivity$SaveSuccessConsumer implements Consumer<Boolean> {

    public final PerfectInforPushActivity activity;

    public PerfectInforPushActivity$SaveSuccessConsumer(final PerfectInforPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Boolean aBoolean) throws Throwable {
        TypedContent typedContent = new TypedContent();
        typedContent.typeString = StringResolver.resolve("","" );
        EventBus.getDefault().post(typedContent);
        ToastUtils.show(StringResolver.resolve("",""));
        // The Handler is bound to the main looper, so setResult and finish run on the UI thread
        // whichever thread calls accept.
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishWithResult(), 800);
    }

    private void finishWithResult() {
        this.activity.setResult(33);
        this.activity.finish();
    }

}
