/*
 * Runs after the user repository has been cleared following a successful cancellation. It posts a
 * typed EventBus event, then, after a 300 ms delay, opens HomeActivity from the cancelling
 * activity. The Boolean result it receives is not read.
 */
package com.galtaro.jiws.ui.page.cancel;

import android.content.Intent;
import android.os.Handler;

import com.galtaro.jiws.ui.page.HomeActivity;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import Strings.StringResolver;

import app.model2.TypedContent;

public class HomeRedirectConsumer implements Consumer<Boolean> {
    public final CancelActivity activity;

    public HomeRedirectConsumer(CancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean result) throws Throwable {
        // 发送事件通知
        TypedContent<String> typeEvent = new TypedContent<>();
        typeEvent.typeString = StringResolver.resolve("", "");


        EventBus.getDefault().post(typeEvent);


        // 延迟一段时间后跳转
        new Handler().postDelayed(() -> {
            // 跳转到首页
            navigateHome();
        }, 300);
    }

    public final void navigateHome() {
        // During the 300 ms delay the page may be closed, so navigation is skipped once the
        // activity is already finishing.
        if (activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(activity, HomeActivity.class);


        activity.startActivity(intent);
    }
}
