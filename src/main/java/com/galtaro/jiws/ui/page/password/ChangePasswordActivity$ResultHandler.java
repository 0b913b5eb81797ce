/*
 * Callback given to UserRepository.saveUser: it posts a TypedContent event on the default
 * EventBus, then schedules the activity to finish 800 ms later.
 */
package com.galtaro.jiws.ui.page.password;

import android.os.Handler;

import io.reactivex.rxjava3.functions.Consumer;

import Strings.StringResolver;

import app.model2.TypedContent;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordActivity$ResultHandler implements Consumer<Boolean> {
    public final ChangePasswordActivity activity;
    public ChangePasswordActivity$ResultHandler(final ChangePasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Boolean requestResult) throws Throwable {

        // requestResult is never read, so these steps run the same way whatever the save reports.
        TypedContent<String> typedContent = new TypedContent<>();
        typedContent.typeString = StringResolver.resolve("", "");
        // The event is posted before the finish is queued, so subscribers that run on the posting
        // thread get it while the activity is still open.
        EventBus.getDefault().post(typedContent);

        // 延迟关闭Activity
        new Handler().postDelayed(new ChangePasswordActivity$ResultHandler$SuccessFinisher(this), 800);
    }
}
