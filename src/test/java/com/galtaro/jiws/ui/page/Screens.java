package com.galtaro.jiws.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.device.utils.UserSession;
import com.galtaro.jiws.domain.request.ApiRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.entity.UserEntity;
import app.net2.ApiResponse;
import app.net2.ResponseStatus;

/** What the page tests share: opening a page as its caller does, its binding, where its views lie, the main
 * thread, the stored session, the answers a request got, and the page a tap started. */
public final class Screens {

    private Screens() {
    }

    /** An intent for the page with, where the caller gives one, a string extra under the key the callers use (hidden, so blank). */
    public static Intent intent(Class<? extends Activity> page, String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        return extra == null ? intent : intent.putExtra("", extra);
    }

    /** An intent for the page with an int extra under the key the callers use (hidden, so blank). */
    public static Intent intent(Class<? extends Activity> page, int extra) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("", extra);
    }

    /** Opens the page with the intent its caller builds, shown on the screen, and runs what it posted. */
    public static <T extends Activity> T open(Class<T> page, Intent intent) {
        T activity = Robolectric.buildActivity(page, intent).setup().visible().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> page) {
        return open(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    public static <B extends ViewDataBinding> B binding(Activity activity) {
        return binding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of a layout's root, e.g. of a popup's content. */
    public static <B extends ViewDataBinding> B binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    /** The view lies wholly on the screen and is high enough for a finger. */
    public static void onScreen(View view) {
        Rect rect = new Rect();
        assertTrue(view.getGlobalVisibleRect(rect));
        assertEquals(view.getHeight(), rect.height());
        assertTrue(view.getHeight() >= 44 * view.getResources().getDisplayMetrics().density);
    }

    /** A user as Room would hand it to a page (the database cannot open here: its SQL is hidden). */
    public static UserEntity user(String mobile) {
        UserEntity user = new UserEntity();
        user.mobile = mobile;
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main thread has due now and over the next {@code millis}. */
    public static void idleFor(long millis) {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** A new run of the app: the key-value store (a singleton that outlives a test) opens again, empty. */
    public static void freshStore() throws ReflectiveOperationException {
        Field instance = UserSession.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    /** A rule that empties the key-value store before and after each test, so no token or flag reaches another test. */
    public static TestRule freshStoreAround() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                freshStore();
                try {
                    base.evaluate();
                } finally {
                    freshStore();
                }
            }
        };
    }

    /** Stores a token the way LoginActivity does, so the login gates let the user through. */
    public static void signIn() {
        UserSession.getInstance().putString("", "token-1");
    }

    /** A made-up successful server answer with the given data, handed to the page as the request's result. */
    @SuppressWarnings("unchecked")
    public static void answer(ApiRequest request, String data) {
        ((MutableLiveData<ApiResponse<JsonElement>>) request.getResult())
                .setValue(new ApiResponse<>(JsonParser.parseString(data), new ResponseStatus("200", true)));
        idle();
    }

    /** The request was sent and its page was handed the failed not-connected result. */
    public static boolean failed(ApiRequest request) {
        idle();
        ApiResponse<JsonElement> result = request.getResult().getValue();
        return result != null && !result.getResponseStatus().isSuccess();
    }

    public static boolean unsent(ApiRequest request) {
        idle();
        return request.getResult().getValue() == null;
    }

    /** Collects the answers a request hands its page from now on. */
    public static <T> List<T> answers(LiveData<T> result) {
        List<T> answers = new ArrayList<>();
        result.observeForever(answers::add);
        answers.clear();
        return answers;
    }

    /** The page that activity started last, checked to be of class page. */
    public static Intent assertStarted(Activity activity, Class<?> page) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no page started", next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The first row of the list root or of the first list under root, laid out on a phone-sized screen. */
    public static View firstItem(ViewGroup root) {
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : findList(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    public static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            RecyclerView found = child instanceof RecyclerView ? (RecyclerView) child
                    : child instanceof ViewGroup ? findList((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Fragment shownPage(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("one page at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }
}
