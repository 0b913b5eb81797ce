package com.galtaro.jiws.ui.page.advertisement;

import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page nothing opens: it sends the shake-tree reward request with no parameters and logs the answer. */
@RunWith(RobolectricTestRunner.class)
public class ShakeAdActivityTest {

    @Test
    public void opensAndSendsTheShakeTreeRequestWithNoParameters_H12() {
        ShakeAdActivity activity = Robolectric.buildActivity(ShakeAdActivity.class).setup().get();
        assertTrue(failed(activity.viewModel.shakeTreeRequest));
        assertFalse(activity.isFinishing());
    }
}
