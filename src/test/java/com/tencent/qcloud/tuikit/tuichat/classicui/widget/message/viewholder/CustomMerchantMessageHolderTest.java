package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMerchantMessageBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** E7: the job card inside a chat, bound as the chat kit binds a merchant job-offer message. */
@RunWith(RobolectricTestRunner.class)
public class CustomMerchantMessageHolderTest {

    private static final String IDS = "{job_id=job-9, merchant_id=m-3";

    private static final String JOB = "{jobId:'job-9',merchantId:'m-3',title:'New job',"
            + "jobName:'Packer',buttonName:'Sign up',salary:'200',salaryUnitName:'day',ageLimit:1,ageMin:18,"
            + "ageMax:30,gender:0,needComputer:true}";

    private static View bind() {
        return bind(new CustomMerchantMessageHolder(new FrameLayout(RuntimeEnvironment.getApplication())), JOB);
    }

    private static View bind(CustomMerchantMessageHolder holder, String json) {
        View row = holder.itemView;
        holder.layoutVariableViews(new Gson().fromJson(json, CustomMerchantMessageBean.class), 0);
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        row.layout(0, 0, 320, row.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** The events the app's tracking received from the chat kit (TrackingManager logs each one it adds). */
    private static List<String> tracked(String event) {
        return tracked(event, IDS);
    }

    private static List<String> tracked(String event, String ids) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            int at = item.msg.indexOf(event + ids);
            if (at >= 0) {
                found.add(item.msg.substring(at));
            }
        }
        return found;
    }

    // E7: the card shows the job; a tap on sign-up is tracked, submitted and, with no network for the
    // chat kit, tracked as failed; the button stays enabled
    @Test
    public void signUpFromTheCardIsTrackedAndFails_E7() {
        SPUtils.getInstance().put("pushRegistration", false);
        View row = bind();
        assertEquals("Packer", ((TextView) row.findViewById(R.id.tvJobName)).getText().toString());
        assertEquals("200元/day", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        ViewGroup chips = row.findViewById(R.id.flexbox);
        assertEquals("18-30岁", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("男", ((TextView) chips.getChildAt(1)).getText().toString());
        assertEquals("有电脑", ((TextView) chips.getChildAt(2)).getText().toString());
        assertTrue(tracked("chat_signup_submit").isEmpty());

        TextView signUp = row.findViewById(R.id.tvPeration);
        assertTrue(signUp.getHeight() >= 48);
        signUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tracked("chat_signup_click").size());
        assertEquals(1, tracked("chat_signup_submit").size());
        assertTrue(tracked("chat_signup_fail").get(0).contains("error_code=-1"));
        assertTrue(signUp.isEnabled());
    }

    // E7: a pending sign-up flag submits once as the card is bound, and is cleared before the request
    @Test
    public void pendingSignUpFlagSubmitsOnceOnBind_E7() {
        SPUtils.getInstance().put("pushRegistration", true);
        bind();
        assertFalse(SPUtils.getInstance().getBoolean("pushRegistration", true));
        assertEquals(1, tracked("chat_signup_submit").size());
        assertTrue(tracked("chat_signup_click").isEmpty());
        bind();
        assertEquals(1, tracked("chat_signup_submit").size());
    }

    // E7: a recycled card bound to a message with no ids, no salary and a long unit drops the old chips,
    // shows the unit, and a tap on sign-up sends empty ids instead of crashing
    @Test
    public void aRecycledCardShowsOnlyTheNewMessage_E7() {
        SPUtils.getInstance().put("pushRegistration", false);
        CustomMerchantMessageHolder holder = new CustomMerchantMessageHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        bind(holder, JOB);
        View row = bind(holder, "{buttonName:'Sign up',salaryUnitName:'hour',gender:3}");
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.flexbox)).getChildCount());
        assertEquals("/hour", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());

        row.findViewById(R.id.tvPeration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tracked("chat_signup_submit", "{job_id=, merchant_id=}").size());
    }
}
