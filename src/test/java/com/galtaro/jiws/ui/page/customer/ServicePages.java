package com.galtaro.jiws.ui.page.customer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.R;
import com.galtaro.jiws.domain.request.ApiRequest;
import com.galtaro.jiws.view.base.BaseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.net2.ApiResponse;
import app.net2.ResponseStatus;

/** Opens the complaint and customer-service pages the way their callers do, and plays made-up server answers. */
public final class ServicePages {

    private ServicePages() {
    }

    /** An intent for the page with one string extra under the key the callers use (hidden, so blank). */
    public static Intent intent(Class<? extends Activity> page, String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (extra != null) {
            Bundle bundle = new Bundle();
            bundle.putString("", extra);
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static <T extends Activity> T open(Class<T> page, Intent intent) {
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return activity;
    }

    /** The token as LoginActivity stores it, so the login gates let the user through. */
    public static void logIn() {
        UserSession.getInstance().putString("", "made-up-token");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The request was sent: its answer (here always the not-connected failure) has come back. */
    public static boolean failed(ApiRequest request) {
        ApiResponse<JsonElement> answer = request.getResult().getValue();
        return answer != null && !answer.getResponseStatus().isSuccess();
    }

    /** A made-up successful server answer with the given data, handed to the page as the request's result. */
    public static void answer(ApiRequest request, String data) {
        ((MutableLiveData<ApiResponse<JsonElement>>) request.getResult())
                .setValue(new ApiResponse<>(JsonParser.parseString(data), new ResponseStatus("200", true)));
        idle();
    }

    /** Lays out the list and taps its row. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A submitted form: its request was sent and failed, the loading dialog closed, the failure toasted, the page kept open. */
    public static void assertSentAndKeptOpen(BaseActivity page, ApiRequest request, int toasts) {
        assertTrue(failed(request));
        assertFalse(page.loadingDialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(page.isFinishing());
    }

    /** The image grid's "add" cell: a notice shows over the page, then a permission request with hidden (blank) names. */
    public static void assertImagePickStopsAtBlankPermissions(Activity page) {
        page.findViewById(R.id.fiv).performClick();
        idle();
        assertTrue(shadowOf(page.getApplication()).getLatestPopupWindow().isShowing());
        assertArrayEquals(new String[]{"", ""}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
    }
}
