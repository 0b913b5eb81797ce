package com.galtaro.jiws.ui.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.model2.MessageItem;

/** E5: a pushed job's card, opened from a message item of type 2, and its sign-up. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageActivityTest {

    /** Opened as MessagePageFragment.handleItemClick opens it: the item serializable in the extras. */
    private static PushMessageActivity open() {
        MessageItem item = new MessageItem();
        item.type = 2;
        item.id = "job-9";
        item.merchantId = "m-3";
        item.name = "Packer";
        item.salary = "200";
        item.salaryUnitName = "/day";
        item.merchantName = "Shop";
        item.ageLimit = 1;
        item.ageMin = "18";
        item.ageMax = "40";
        item.gender = 0;
        item.needComputer = true;
        Bundle bundle = new Bundle();
        bundle.putSerializable("", item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushMessageActivity.class).putExtras(bundle);
        PushMessageActivity page = Robolectric.buildActivity(PushMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static View join(PushMessageActivity page) {
        ViewGroup root = (ViewGroup) page.findViewById(R.id.ll_job_card).getParent();
        return root.getChildAt(root.getChildCount() - 1);
    }

    // E5: the card shows the pushed job; a guest's join goes to the SMS login for result 22
    @Test
    public void cardShowsTheJobAndAGuestsJoinOpensTheLogin_E5() {
        UserSession.getInstance().remove("");
        PushMessageActivity page = open();
        ViewGroup card = page.findViewById(R.id.ll_job_card);
        assertEquals("Packer", ((TextView) card.getChildAt(0)).getText().toString());
        assertEquals("200/day", ((TextView) card.getChildAt(1)).getText().toString());
        // the chips' texts are hidden (stop reported for README): the age chip shows the two numbers run
        // together, the gender and computer chips are blank
        ViewGroup chips = page.findViewById(R.id.flexbox);
        assertEquals(3, chips.getChildCount());
        assertEquals("1840", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("", ((TextView) chips.getChildAt(1)).getText().toString());
        assertEquals("", ((TextView) chips.getChildAt(2)).getText().toString());

        View join = join(page);
        assertTrue(join.getHeight() >= 48 && join.hasOnClickListeners());
        join.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(22, login.requestCode);
    }

    // E5 error paths: logged in, the profile check stops at Room (README) and starts nothing; the profile
    // page's result 33 sends the sign-up, whose not-connected result is shown as a toast; the chat is not opened
    @Test
    public void signUpAfterTheProfileResultFailsWithAToast_E5() {
        UserSession.getInstance().putString("", "made-up-token");
        PushMessageActivity page = open();
        join(page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertNull(page.viewModel.signUpRequest.getResult().getValue());

        page.onActivityResult(33, 33, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.viewModel.signUpRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }
}
