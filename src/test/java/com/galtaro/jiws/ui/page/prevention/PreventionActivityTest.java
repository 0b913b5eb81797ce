package com.galtaro.jiws.ui.page.prevention;

import static com.galtaro.jiws.ui.page.Screens.answer;
import static com.galtaro.jiws.ui.page.Screens.failed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtaro.jiws.databinding.ActivityPrieventonBindingImpl;
import com.galtaro.jiws.ui.page.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreventionActivityTest {

    private static final String TWO = "{\"total\":3,\"list\":[{\"id\":1,\"title\":\"Never pay a deposit\"},{\"id\":2,\"title\":\"Check the company\"}]}";

    @Test
    public void readsTheGuideAndPagesThroughIt_D9() {
        // CustomerActivity's prevention entry opens it with no extras
        PreventionActivity page = Screens.open(PreventionActivity.class);
        ActivityPrieventonBindingImpl views = Screens.binding(page);
        assertTrue(failed(page.viewModel.request));
        assertEquals(1, ShadowToast.shownToastCount());
        answer(page.viewModel.request, TWO);
        assertEquals(2, views.mboundView2.getAdapter().getItemCount());

        // pulling up asks for the next page; it fails here, which steps the number back to the page shown
        page.refreshLayout.autoLoadMore();
        Screens.idleFor(2000);
        assertEquals(1, page.page);
        assertEquals(2, ShadowToast.shownToastCount());
        // the next page's answer: its articles are added; an empty page steps the number back
        page.page = 2;
        answer(page.viewModel.request, "{\"total\":3,\"list\":[{\"id\":3,\"title\":\"Report it\"}]}");
        assertEquals(3, views.mboundView2.getAdapter().getItemCount());
        answer(page.viewModel.request, "{\"total\":3,\"list\":[]}");
        assertEquals(1, page.page);
        assertEquals(3, page.viewModel.pageList.getValue().size());
    }
}
