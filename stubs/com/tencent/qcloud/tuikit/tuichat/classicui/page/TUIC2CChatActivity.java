// Stand-in for the chat kit's one-to-one chat page (com.tencent.qcloud.tuikit.tuichat.classicui.page.
// TUIC2CChatActivity): a plain page. Without an IM service there is no conversation to show.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;

public class TUIC2CChatActivity extends Activity {
}
