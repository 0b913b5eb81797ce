// Stand-in for the chat kit's message model (com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean).
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIMessageBean {
    private String id;

    public String getId() {
        return id;
    }
}
