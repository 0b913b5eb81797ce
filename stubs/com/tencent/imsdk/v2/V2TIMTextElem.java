// Stand-in for the IM SDK's text element (com.tencent.imsdk.v2.V2TIMTextElem).
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private String text;

    public String getText() {
        return text;
    }
}
