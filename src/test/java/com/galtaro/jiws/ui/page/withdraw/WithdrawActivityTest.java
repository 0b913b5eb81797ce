/*
 * Opens the withdraw screen with an amount already formatted by the sender and checks that
 * tvAmount shows that text.
 */
package com.galtaro.jiws.ui.page.withdraw;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtaro.jiws.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Test
    public void showsTheAmountTheWelfareHubHandsOver_H10() {
        // the hub puts the coins, formatted as an amount, under its (hidden) key
        Intent fromHub = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("", "12.34");
        // setup() runs the lifecycle, so the screen has read the extra before the text is checked.
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, fromHub).setup().get();
        // The expected text is the extra itself, so the screen shows the amount as given, without
        // formatting it again.
        assertEquals("12.34", ((TextView) activity.findViewById(R.id.tvAmount)).getText().toString());
    }
}
