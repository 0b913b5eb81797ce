package com.galtaro.device.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.ui.adapter.JobAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.model2.JobListResponse;

/** I: event tracking, started by BaseApplication (TrackingManager.initialize); its tag and texts are hidden. */
@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {

    /** What TrackingManager logged under its (hidden, blank) tag: one line per event added, and each payload. */
    private static List<String> logged(String suffix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            if (item.msg != null && item.msg.endsWith(suffix)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    // I: the batch sent to the tracking report holds no events: the event list and the common parameters
    // go under one hidden key, and the parameters, added last, replace the list (TrackingManager:275-276,
    // stop reported for README); the upload fails here, so the events are kept for the next flush
    @Test
    public void commonParametersReplaceTheEventListAndFailedUploadKeepsEvents_I() {
        TrackingManager.trackEvent("made-up-event", null);
        TrackingManager.flushEvents();
        TrackingManager.flushEvents();
        List<String> payloads = logged("}}");
        assertTrue(payloads.size() >= 2); // a flush scheduled earlier may add one
        for (String sent : payloads) {
            JsonObject payload = JsonParser.parseString(sent).getAsJsonObject();
            assertEquals(1, payload.size());
            assertTrue(payload.get("").isJsonObject());
            assertEquals(1, payload.getAsJsonObject("").size());
        }
    }

    // I: ActivityTracker (as TrackingManager.initialize registers it) tracks a page as shown and hidden;
    // the class-name parts it filters on are hidden, so every page is tracked, the chat kit's too
    @Test
    public void everyPageIsTrackedAsShownAndHidden_I() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker());
        ActivityController<TUIC2CChatActivity> chat = Robolectric.buildActivity(TUIC2CChatActivity.class).setup();
        assertTrue(logged("TUIC2CChatActivitynull").size() >= 1);
        int shown = logged("TUIC2CChatActivitynull").size();
        chat.pause();
        assertTrue(logged("TUIC2CChatActivitynull").size() > shown);
    }

    // I: JobExposureTracker, as a job list sets it up (JobAdapter.setupExposureTracker), tracks each job
    // once when at least half of its row is on screen
    @Test
    public void eachJobIsTrackedOnceWhenShown_I() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        JobAdapter adapter = new JobAdapter(activity);
        adapter.setupExposureTracker("made-up-page", "made-up-scene");
        JobListResponse.JobItem first = new JobListResponse.JobItem();
        first.id = "1";
        JobListResponse.JobItem second = new JobListResponse.JobItem();
        second.id = "2";
        adapter.setData(Arrays.asList(first, second));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();
        adapter.exposureTracker.reportExposure();
        adapter.exposureTracker.reportExposure();

        assertEquals(2, logged("{=made-up-scene}").size());
    }
}
