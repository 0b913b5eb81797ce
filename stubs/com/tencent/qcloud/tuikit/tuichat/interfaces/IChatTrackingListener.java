// Stand-in for the chat kit's tracking listener (com.tencent.qcloud.tuikit.tuichat.interfaces.IChatTrackingListener):
// the app receives the kit's page and event tracking through it.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import java.util.Map;

public interface IChatTrackingListener {
    void onPageShow(String pageCode);

    void onPageHide();

    void onTrackEvent(String eventCode, Map<String, Object> params);
}
