// Stand-in for the IM SDK's message (com.tencent.imsdk.v2.V2TIMMessage) and its text and custom elements.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private long timestamp;
    private int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
