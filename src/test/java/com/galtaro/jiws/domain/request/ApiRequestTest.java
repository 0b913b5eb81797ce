/*
 * Checks that a coin-count request sent where no connection exists still hands its observer
 * exactly one result, and that this result is a failure with no entity.
 */
package com.galtaro.jiws.domain.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galtaro.jiws.BaseApplication;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net2.ApiResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestTest {

    @Test
    public void aRequestSentWithoutConnectionHandsItsPageTheFailedResult() {
        // The request code uses the static application context, so it is filled with the
        // Robolectric application before the request is built or sent.
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
        CoinCountRequest request = new CoinCountRequest();
        List<ApiResponse<JsonElement>> results = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the request posts lands in the
        // list.
        request.getResult().observeForever(results::add);

        request.request(new HashMap<String, String>());
        // Runs the pending main-looper work so a result delivered there reaches the list before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one result arrives, so the failure is not reported twice.
        assertEquals(1, results.size());
        assertFalse(results.get(0).getResponseStatus().isSuccess());
        assertNull(results.get(0).getEntity());
    }
}
