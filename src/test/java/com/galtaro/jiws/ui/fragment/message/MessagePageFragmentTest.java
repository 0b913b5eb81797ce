package com.galtaro.jiws.ui.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.HomeActivity;
import com.galtaro.jiws.ui.page.web.AgentNoWebView;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.model2.TypedContent;

/** Tab 1, the message page: conversations (E1), the latest notice (E2), pushed jobs for a guest (E4). */
@RunWith(RobolectricTestRunner.class)
public class MessagePageFragmentTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private int toastsBeforeTab;

    @After
    public void closeHome() {
        controller.destroy(); // the page leaves the event bus
    }

    /** Opens tab 1 of the home frame; the stored value (token or cached jobs) is put after Home's first-visit flag. */
    private MessagePageFragment openTab(String stored) {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        UserSession.getInstance().putString("", stored);
        toastsBeforeTab = ShadowToast.shownToastCount();
        home.findViewById(R.id.tabMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessagePageFragment) {
                return (MessagePageFragment) f;
            }
        }
        throw new AssertionError("tab 1 did not open");
    }

    private void assertListShown(boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, home.findViewById(R.id.linearLayout).getVisibility());
    }

    /** A conversation as the IM SDK hands it to the page's conversation list. */
    private static void showConversation(MessagePageFragment page) {
        V2TIMConversation conversation = new Gson().fromJson("{type:1,userID:'merchant-7',showName:'Ann',"
                + "conversationID:'c2c_merchant-7',unreadCount:2,lastMessage:{timestamp:1700000000,elemType:1,"
                + "textElem:{text:'hello'}}}", V2TIMConversation.class);
        page.buildMessageList(Arrays.asList(conversation));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // E1: logged in, the IM conversations are listed; a row opens the chat; the row's delete button
    // also opens the chat (its tag is told apart by a hidden text, README)
    @Test
    public void conversationsAreListedAndOpenTheChat_E1() {
        MessagePageFragment page = openTab("made-up-token");
        assertListShown(false); // the IM service has no conversations here

        showConversation(page);
        assertListShown(true);
        assertEquals("merchant-7", page.viewModel.messageList.getValue().get(0).userId);
        assertEquals("hello", page.viewModel.messageList.getValue().get(0).message);

        RecyclerView list = home.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        View row = list.getChildAt(0);
        row.findViewById(R.id.llMessageItem).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        // all extras share one hidden key: the last one put, the chat type 1, is what the chat gets
        assertEquals(1, chat.getIntExtra("", 0));

        row.findViewById(R.id.tvDelete).performClick();
        assertEquals(TUIC2CChatActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, page.viewModel.messageList.getValue().size());
    }

    // E1 rule: a custom last message whose data is no JSON object, or whose text field is no text, is listed
    // with the default text instead of ending the list
    @Test
    public void customMessagesThatAreNotJsonTextAreStillListed_E1() {
        MessagePageFragment page = openTab("made-up-token");
        List<V2TIMConversation> conversations = new ArrayList<>();
        for (String data : new String[] {"[1]", "{\"\":{}}"}) {
            conversations.add(new Gson().fromJson("{type:1,userID:'merchant-7',lastMessage:{elemType:2,customElem:{data:"
                    + new Gson().toJson(data.getBytes()) + "}}}", V2TIMConversation.class));
        }
        page.buildMessageList(conversations);
        assertEquals(2, page.viewModel.messageList.getValue().size());
        assertEquals("", page.viewModel.messageList.getValue().get(1).message);
    }

    // E1 rule: the event types the page tells apart are hidden and alike, so every event reloads the
    // conversations; a log-out event (token removed) leaves them listed (stop reported for README)
    @Test
    public void everyEventReloadsTheConversationsSoLogOutKeepsThem_E1() {
        MessagePageFragment page = openTab("made-up-token");
        showConversation(page);
        UserSession.getInstance().remove("");
        TypedContent<String> logOut = new TypedContent<>();
        logOut.typeString = "";
        EventBus.getDefault().post(logOut);
        shadowOf(Looper.getMainLooper()).idle();
        assertListShown(true);
        assertEquals(1, page.viewModel.messageList.getValue().size());
    }

    // E2: the notice-list request gets the not-connected result: a toast, and the header keeps no notice;
    // the header itself opens the agent page (D10's entry on this tab)
    @Test
    public void latestNoticeRequestFailsWithAToast_E2() {
        MessagePageFragment page = openTab("made-up-token");
        assertEquals(toastsBeforeTab + 1, ShadowToast.shownToastCount());
        assertFalse(page.viewModel.chatRelateListRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertNull(page.viewModel.latestMessage.getValue());

        home.findViewById(R.id.relativeLayout).performClick();
        Intent agent = shadowOf(home).getNextStartedActivity();
        assertEquals(AgentNoWebView.class.getName(), agent.getComponent().getClassName());
        assertNotNull(agent.getStringExtra(""));
    }

    // E4: the pushed jobs cached by Home (getTimJobs) and the login id share the one stored value, so the
    // cache reads as a login id and a guest sees no pushed job (stop reported for README)
    @Test
    public void cachedPushedJobsAreNotShownToAGuest_E4() {
        MessagePageFragment page = openTab("[{\"id\":\"9\",\"merchantName\":\"Shop\",\"content\":\"Packer\"}]");
        assertListShown(false);
        assertEquals(0, page.viewModel.messageList.getValue().size());
    }
}
