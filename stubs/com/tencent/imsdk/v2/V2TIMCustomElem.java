// Stand-in for the IM SDK's custom element (com.tencent.imsdk.v2.V2TIMCustomElem).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }
}
