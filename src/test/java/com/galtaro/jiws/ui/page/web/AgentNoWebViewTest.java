package com.galtaro.jiws.ui.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galtaro.device.utils.AppContext;
import com.galtaro.device.utils.DeviceIdHelper;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.setting.SettingActivity;
import com.galtaro.jiws.ui.page.setting.SettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.SecretConfig;

/** The web page with a plain back bar: the share/agent page and the welfare game pages. */
@RunWith(RobolectricTestRunner.class)
public class AgentNoWebViewTest {

    @Test
    public void sharePageFromSettingsLoadsTheAddressBuiltForTheUser_D10() {
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.row(settings, SettingActivityTest.SHARE).performClick();
        Intent fromSettings = shadowOf(settings).getNextStartedActivity();
        // signed out, no phone and no name: the address is the agent base, the app label and the device id
        String address = SecretConfig.tokenKey + AppContext.getAppLabel(settings) + DeviceIdHelper.getDeviceId(settings);
        assertEquals(address, fromSettings.getStringExtra(""));

        // its status-bar colour is hidden and blank, so it keeps the theme's as the page opens
        AgentNoWebView page = Robolectric.buildActivity(AgentNoWebView.class, fromSettings).setup().get();

        assertEquals(address, shadowOf(page.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        // the title reads the same hidden key as the address
        assertEquals(address, ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        page.findViewById(R.id.llGoBack).performClick();
        assertTrue(page.isFinishing());
    }
}
