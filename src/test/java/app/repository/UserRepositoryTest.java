/*
 * Checks how the repositories report a database that fails to open. The error reaches the caller's
 * error consumer on the main thread and no user is delivered. After the first failure, later calls
 * receive the very same Throwable. A call that gave no error consumer sends it to RxJava's global
 * error handler.
 */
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

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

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
                    // The thread is recorded so the test can prove the error was delivered on the
                    // main thread.
                    errorThread.set(Thread.currentThread());
                    error.set(throwable);
                });

        // Polls up to 100 times with 50 ms waits, idling the main looper each round so an error
        // posted there gets delivered.
        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(error.get() instanceof SQLiteException);
        assertSame(Looper.getMainLooper().getThread(), errorThread.get());
        assertFalse(userDelivered.get());
    }

    @Test
    public void afterAFailedOpenEveryCallGetsThatFailureWithoutOpeningAgain() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        AtomicReference<Throwable> first = new AtomicReference<>();
        AtomicReference<Throwable> again = new AtomicReference<>();
        AtomicReference<Throwable> unhandled = new AtomicReference<>();
        // Captures errors that reach RxJava without a consumer; the finally block resets the
        // plugins so later tests keep the default handler.
        RxJavaPlugins.setErrorHandler(unhandled::set);
        try {
            UserRepository.getInstance(context).getCurrentUser(user -> { }, first::set);
            await(first);

            // a call with an error consumer, and one whose caller gave none (RxJava's handler hears it)
            UserRepository.getInstance(context).getCurrentUser(user -> { }, again::set);
            IndexHomeRepository.getInstance(context).queryByType(0, items -> { });
            await(again);
            await(unhandled);
        } finally {
            RxJavaPlugins.reset();
        }
        // assertSame rather than assertEquals: one identical Throwable object shows that the
        // failure was kept and the database was not opened again.
        assertSame(first.get(), again.get());
        // RxJava wraps an error that has no consumer before passing it to the plugin handler, so
        // the cause is what gets compared.
        assertSame(first.get(), unhandled.get().getCause());
    }

    /**
     * Returns as soon as the reference is set or after about five seconds, without failing on
     * timeout and leaving that to the assertions.
     */
    static void await(AtomicReference<Throwable> error) throws InterruptedException {
        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
