package com.galtaro.jiws.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.entity.UserEntity;

/** What the page tests share: opening a page as its caller does, its binding, and where its views lie. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().visible().get();
    }

    public static <T extends Activity> T open(Class<T> page) {
        return open(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    public static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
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
}
