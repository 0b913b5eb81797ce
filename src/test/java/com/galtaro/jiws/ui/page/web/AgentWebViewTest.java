/*
 * Tests for the web page with a title bar. A shared open helper builds the activity and checks
 * that it asks for no permission. One test follows the agreement row from settings and checks the
 * title, the loaded address and the WebView settings. The other opens the page with a bundle, asks
 * its chrome client for a file chooser and returns a picked picture as the activity result.
 */
package com.galtaro.jiws.ui.page.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.setting.SettingActivity;
import com.galtaro.jiws.ui.page.setting.SettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The web page with a title bar: terms, privacy and site links, and the welfare activity pages. */
@RunWith(RobolectricTestRunner.class)
public class AgentWebViewTest {

    /**
     * setup() runs the full create, start and resume lifecycle, so the permission check below sees
     * everything the page does as it opens.
     */
    static AgentWebView open(Intent intent) {
        AgentWebView page = Robolectric.buildActivity(AgentWebView.class, intent).setup().get();
        // the storage permission names are hidden and blank, so the page asks for none as it opens
        assertNull(shadowOf(page).getLastRequestedPermission());
        return page;
    }

    @Test
    public void userAgreementFromSettingsLoadsItsAddress_G3() {
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.row(settings, SettingActivityTest.AGREEMENT).performClick();
        // getNextStartedActivity hands back the intent that the row tap started, so the page under
        // test gets the same extras as in the app.
        Intent fromSettings = shadowOf(settings).getNextStartedActivity();
        // the title and the address go under one hidden key: the page reads the one value for both
        assertEquals(1, fromSettings.getExtras().size());

        AgentWebView page = open(fromSettings);

        // The value is read with the same key the page uses, so title and address can both be
        // compared with it.
        String value = fromSettings.getExtras().getString("");
        WebView web = page.agentWeb.getWebCreator().getWebView();
        assertEquals(value, ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(value, shadowOf(web).getLastLoadedUrl());
        // The page turns JavaScript on and zoom off in its WebView.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(web.getSettings().supportZoom());
        page.findViewById(R.id.ivGoBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void welfareActivityPageOpensAndHandsAPickedPictureToThePage_H11() {
        // WelfareFragment.onAgentWebClick and ReceiveRedActivity.onAgentClick: a title and an address
        Bundle extras = new Bundle();
        extras.putString("", "");
        // Both puts use the same key, so the second overwrites the first and the bundle holds a
        // single entry.
        extras.putString("", "");
        AgentWebView page = open(new Intent(RuntimeEnvironment.getApplication(), AgentWebView.class).putExtras(extras));
        WebView web = page.agentWeb.getWebCreator().getWebView();
        // picked::add serves as the ValueCallback<Uri[]>, so each array the page returns is kept
        // and can be counted.
        List<Uri[]> picked = new ArrayList<>();

        // the page's upload field asks for a picture
        assertTrue(page.chromeClient.onShowFileChooser(web, picked::add, new WebChromeClient.FileChooserParams() {
            // These minimal params ask for one image with no capture; createIntent returns null,
            // so the chooser checked below comes from the page itself.
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        }));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The request code must match the page's constant, or the result sent back below would not
        // reach the file callback.
        assertEquals(AgentWebView.FILE_CHOOSER_REQUEST_CODE, chooser.requestCode);
        Uri picture = Uri.parse("content://media/picture/1");
        // receiveResult delivers RESULT_OK with the picture's URI as data, just as a real picker
        // returning would.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));

        // Exactly one callback arrives, holding a one-element array with the picked URI.
        assertEquals(1, picked.size());
        assertArrayEquals(new Uri[] {picture}, picked.get(0));
    }
}
