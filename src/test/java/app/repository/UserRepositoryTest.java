package app.repository;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {

    @Test
    public void currentUserQueryReachesTheErrorConsumerOnTheMainThread() throws InterruptedException {
        AtomicBoolean userDelivered = new AtomicBoolean();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<Thread> errorThread = new AtomicReference<>();

        // The database's SQL is hidden, so opening it fails on the io thread.
        UserRepository.getInstance(RuntimeEnvironment.getApplication()).getCurrentUser(
                user -> userDelivered.set(true),
                throwable -> {
                    errorThread.set(Thread.currentThread());
                    error.set(throwable);
                });

        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(error.get() instanceof SQLiteException);
        assertSame(Looper.getMainLooper().getThread(), errorThread.get());
        assertFalse(userDelivered.get());
    }
}
