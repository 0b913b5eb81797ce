package com.galtaro.jiws.ui.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.about.AboutUsActivity;
import com.galtaro.jiws.ui.page.login.LoginActivity;
import com.galtaro.jiws.ui.page.password.ChangePasswordActivity;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Settings, opened from My page with a plain intent; its menu rows are the bound views under the title. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    // rows of activity_setting, in the order of the layout
    public static final int BACK = 0, CONTACT = 2, PASSWORD = 3, SWITCH = 4, AGREEMENT = 5, SERVICE = 6, ABOUT = 7,
            SHARE = 8, VERSION = 9, CANCEL = 10, LOGOUT = 11;

    public static SettingActivity open() {
        Intent fromMyPage = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        return Robolectric.buildActivity(SettingActivity.class, fromMyPage).setup().get();
    }

    public static View row(SettingActivity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.tv_title_layout).getParent()).getChildAt(index);
    }

    public static String tap(SettingActivity activity, int index) {
        row(activity, index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @After
    public void resetErrorHandler() {
        RxJavaPlugins.reset();
    }

    @Test
    public void menuRowsOpenTheirPagesAndTheSwitchIsStored_G1() {
        SettingActivity activity = open();
        SwitchButton eyeCare = (SwitchButton) row(activity, SWITCH);
        // its key is hidden, so it shows the one shared stored value (README "Hidden strings", UserSession):
        // the start's first-run flag, true; a tap stores the switch's state there
        assertTrue(eyeCare.isChecked());
        eyeCare.toggle(false);
        assertFalse(UserSession.getInstance().getBoolean("", true));

        assertEquals(ChangePasswordActivity.class.getName(), tap(activity, PASSWORD));
        assertEquals(AgentWebView.class.getName(), tap(activity, AGREEMENT));
        assertEquals(AgentWebView.class.getName(), tap(activity, SERVICE));
        assertEquals(AboutUsActivity.class.getName(), tap(activity, ABOUT));
        // signed out: contact details and account deletion go through the login gate to the SMS login
        assertEquals(LoginActivity.class.getName(), tap(activity, CONTACT));
        assertEquals(LoginActivity.class.getName(), tap(activity, CANCEL));
        // every row can be reached: the menu scrolls, and each row is a finger high though its text is hidden
        for (int i = CONTACT; i <= LOGOUT; i++) {
            assertTrue(i == SWITCH || row(activity, i).getHeight() >= 44 * activity.getResources().getDisplayMetrics().density);
        }
        tap(activity, BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionCheckSendsTheRequestAndShowsItsFailure_G2() {
        SettingActivity activity = open();

        tap(activity, VERSION);

        assertFalse(activity.viewModel.downloadAppRequest.getResult().getValue().getResponseStatus().isSuccess());
        assertEquals(1, ShadowToast.shownToastCount());
        // the failed check ends there: no permission is asked for and no update dialog opens
        assertNull(activity.viewModel.versionInfo.getValue());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void logOutAsksFirstThenDropsTheTokenAndStopsAtTheDatabase_C9() throws InterruptedException {
        SettingActivity activity = open();
        tap(activity, LOGOUT);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        UserSession.getInstance().putString("", "token-1");
        tap(activity, LOGOUT);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Button cancel = confirm.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button ok = confirm.getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(cancel.isShown() && ok.isShown());
        AtomicReference<Throwable> unhandled = new AtomicReference<>();
        RxJavaPlugins.setErrorHandler(unhandled::set);

        ok.performClick();

        assertFalse(confirm.isShowing());
        assertNull(UserSession.getInstance().getString(""));
        for (int i = 0; i < 100 && unhandled.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // clearing the user table fails with the database (README "Hidden strings"); clearAsync's caller gave
        // no error consumer, so the failure reaches RxJava's handler and the page stays open
        assertTrue(unhandled.get().getCause() instanceof SQLiteException);
        assertFalse(activity.isFinishing());
    }
}
