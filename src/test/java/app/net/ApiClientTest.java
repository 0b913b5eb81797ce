/*
 * Sends made-up server bodies through ApiClient.enqueueWithHandling and checks how each body code
 * becomes a result for the page. Answered is a Call whose enqueue answers at once on the calling
 * thread with HTTP 200 and the parsed JSON, so no network is involved. answer() idles the main
 * looper and then leaves the delivered ApiResponse objects in results for the assertions. Code 401
 * clears the stored token and delivers nothing, code 0 delivers the data, and any other code
 * delivers a failure carrying the server's message.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtaro.device.utils.UserSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Strings.StringResolver;
import app.net2.ApiResponse;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time; the
     * handler's consumer appends each response it delivers.
     */
    private final List<ApiResponse<JsonElement>> results = new ArrayList<>();

    /** A server answer with HTTP 200 and the given body, as Retrofit hands it to enqueueWithHandling. */
    private void answer(String body) {
        ApiClient.getInstance().enqueueWithHandling(new Answered(body), results::add);
        // Lets any work the handling posted to the main thread finish before the caller reads
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test // C10: body code 401 logs the user out (token keys removed) and hands the page nothing
    public void bodyCode401RemovesTheStoredTokenAndAnswersThePageNothing_C10() {
        String key = StringResolver.resolve("", "");
        // A token is stored first, so its removal after the 401 is observable.
        UserSession.getInstance().putString(key, StringResolver.resolve("", "") + "made-up-token");

        answer("{\"code\":401,\"message\":\"expired\"}");

        assertFalse(UserSession.getInstance().contains(key));
        // An empty list means the result consumer was never called for this answer.
        assertTrue(results.isEmpty());
    }

    @Test // C10's neighbours: code 0 hands the data over; another code is a failure with the server's message
    public void bodyCode0HandsTheDataAndAnotherCodeTheServersMessage() {
        answer("{\"code\":0,\"data\":{\"id\":7}}");
        answer("{\"code\":500,\"message\":\"busy\"}");

        assertEquals(2, results.size());
        assertTrue(results.get(0).getResponseStatus().isSuccess());
        // The data object is delivered as the entity, so its id of 7 can be read back.
        assertEquals(7, ((JsonElement) results.get(0).getEntity()).getAsJsonObject().get("id").getAsInt());
        assertFalse(results.get(1).getResponseStatus().isSuccess());
        assertEquals("busy", results.get(1).getResponseStatus().getMessage());
    }

    /** A call whose server answered: the test's made-up input for the real handling. */
    private static final class Answered implements Call<JsonElement> {
        private final String body;

        Answered(String body) {
            this.body = body;
        }

        @Override
        public void enqueue(Callback<JsonElement> callback) {
            callback.onResponse(this, Response.success(JsonParser.parseString(body)));
        }

        @Override
        public Response<JsonElement> execute() {
            return Response.success(JsonParser.parseString(body));
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<JsonElement> clone() {
            return new Answered(body);
        }

        @Override
        public Request request() {
            // Returns a valid request aimed at the base URL for any handling code that looks at
            // the call's request.
            return new Request.Builder().url(ServerAddress.baseUrl).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
