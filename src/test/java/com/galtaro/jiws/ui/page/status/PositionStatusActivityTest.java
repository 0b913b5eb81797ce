package com.galtaro.jiws.ui.page.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application status of an applied job, opened as the job-details page opens it (the job, serialized). */
@RunWith(RobolectricTestRunner.class)
public class PositionStatusActivityTest {

    // B11: the page titles itself with the applied job's name; its back button closes it
    @Test
    public void showsTheAppliedJobAndCloses_B11() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionStatusActivity.class)
                .putExtra("", JobDetailsActivityTest.job(1, true));
        PositionStatusActivity page = Robolectric.buildActivity(PositionStatusActivity.class, intent).setup().get();
        assertEquals("Cook", ((TextView) page.findViewById(R.id.tv_title_layout)).getText().toString());
        page.findViewById(R.id.iv_return).performClick();
        assertTrue(page.isFinishing());
    }
}
