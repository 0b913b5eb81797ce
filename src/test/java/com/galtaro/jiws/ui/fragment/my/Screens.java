package com.galtaro.jiws.ui.fragment.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galtaro.device.utils.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the tests of the "my" screens share: the stored token, a page's binding, the answers a request got. */
public final class Screens {

    private Screens() {
    }

    /** Stores a token the way LoginActivity does, so the login gate lets the user through. */
    public static void signIn() {
        UserSession.getInstance().putString("", "token-1");
    }

    /** Opens a page with the intent its caller builds: the page's class and, where the caller gives one, its int under the (hidden, blank) key. */
    public static <T extends Activity> T open(Class<T> page, Integer extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (extra != null) {
            intent.putExtra("", (int) extra);
        }
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Collects the answers a request hands its page from now on. */
    public static <T> List<T> answers(LiveData<T> result) {
        List<T> answers = new ArrayList<>();
        result.observeForever(answers::add);
        answers.clear();
        return answers;
    }

    /** The page the last tap started, as Android would start it. */
    public static Intent started(Activity from, Class<?> page) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no page started", next);
        org.junit.Assert.assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }
}
