package com.galtaro.jiws.ui.page.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model2.Notice;

/** E3: the system messages and their detail (SystemMessageActivity is a page nothing opens, README). */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    // E3: the notice-list request gets the not-connected result, shown as a toast; the list is empty
    @Test
    public void noticeListRequestFailsWithAToast_E3() {
        SystemMessageActivity page = Robolectric.setupActivity(SystemMessageActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.viewModel.request.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, list(page).getChildCount());
    }

    // E3: a listed notice opens its detail; all five extras share one hidden key, so the detail gets only
    // the time, put last, as title, time and content, and type and status read 0 (stop reported for README)
    @Test
    public void aNoticeOpensItsDetailWithTheExtrasItShares_E3() {
        SystemMessageActivity page = Robolectric.setupActivity(SystemMessageActivity.class);
        Notice notice = new Notice();
        notice.title = "Holiday";
        notice.content = "Closed on Monday";
        notice.createTime = "1700000000000";
        notice.type = 2;
        notice.status = 1;
        ArrayList<Notice> notices = new ArrayList<>();
        notices.add(notice);
        page.viewModel.messageList.setValue(notices);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(page);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).getHeight() >= 44);

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(SystemMessageContent.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getExtras().size());

        SystemMessageContent content = Robolectric.buildActivity(SystemMessageContent.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Notice shown = content.viewModel.selectedMessage.getValue();
        assertEquals("1700000000000", shown.title);
        assertEquals("1700000000000", shown.content);
        assertEquals(0, shown.type);
        ViewGroup texts = (ViewGroup) ((ViewGroup) content.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("1700000000000", ((TextView) texts.getChildAt(1)).getText().toString());
        texts.getChildAt(0).performClick();
        assertTrue(content.isFinishing());
    }

    private static RecyclerView list(SystemMessageActivity page) {
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return (RecyclerView) root.getChildAt(1);
    }
}
