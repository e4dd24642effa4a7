/*
 * Drives SendActivationCode and CustomerServiceChatHistoryController against the backend
 * replacement, each test starting from a reset store. Answer keeps the Retrofit response its
 * callback receives, and await idles the main looper, where the callbacks run, until that response
 * is set. A transport failure becomes an AssertionError rather than a missing response.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.model.Message;

import backend.BackendServer;
import backend.BackendStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Job 27: calls no screen reaches, each through its own controller against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedCallsTest {
    private BackendStore store;

    @Before
    public void startServer() {
        store = BackendServer.startForTests().store();
        // Resetting keeps changes made by an earlier test, such as d3's activation, out of the
        // next one.
        store.reset();
    }

    /** Collects the response a callback receives. */
    private static class Answer<T> implements Callback<T> {
        Response<T> response;

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            this.response = response;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // The error is thrown on the main looper while it is being idled, so it surfaces in
            // the test.
            throw new AssertionError(t);
        }

        Response<T> await() throws InterruptedException {
            // idleUntil gives up after 5 s, so await can return null, and the caller's next call
            // on it then throws.
            MainLooper.idleUntil(() -> response != null);
            return response;
        }
    }

    private Response<ResponseBody> checkCode(String driverId, String code) throws InterruptedException {
        Answer<ResponseBody> answer = new Answer<>();
        new SendActivationCode(driverId, code).checkCode(answer);
        return answer.await();
    }

    @Test
    public void activationCodeActivatesAPendingDriverOnlyWhenItMatches() throws Exception {
        // A wrong code must fail and leave d3 at status 0; the right code at 279 moves it to 1.
        assertFalse(checkCode("d3", "0000").isSuccessful());
        assertEquals(0, store.driver("d3").get("status").getAsInt());
        Response<ResponseBody> right = checkCode("d3", "4321");
        assertTrue(right.isSuccessful());
        assertTrue(right.body().string().contains("your account is activated"));
        assertEquals(1, store.driver("d3").get("status").getAsInt());
    }

    @Test
    public void customerServiceMessageIsStoredAndReturnedInTheHistory() throws Exception {
        CustomerServiceChatHistoryController controller = new CustomerServiceChatHistoryController("d1");
        controller.setMessage("My fees look wrong", 0, 1);
        Answer<ResponseBody> added = new Answer<>();
        controller.addChatHistory(added);
        assertTrue(added.await().isSuccessful());

        Answer<List<Message>> history = new Answer<>();
        controller.getChatHistory(history);
        List<Message> messages = history.await().body();
        // Two entries are expected: the one already in the history plus the one just added, so
        // index 1 is the new message.
        assertEquals(2, messages.size());
        assertEquals("My fees look wrong", messages.get(1).getMessage());
        // The username is taken from driver d1's record, since the call itself sent only the text.
        assertEquals("Omar Haddad", messages.get(1).getUsername());
    }
}
