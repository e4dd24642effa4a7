/*
 * Logs in through LoginController and LoginHelper against the backend replacement and checks what
 * reaches the LoginInterface: the driver on success, and otherwise a string resource. The resource
 * depends on the case: a wrong password, an unknown or customer account, a server that is down, or
 * an error the helper cannot map. One test also checks that the password goes in a POST body, not
 * the URL, and never shows up in the log.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.LoginController;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import backend.BackendServer;

import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private DriverResponse driver;
    private String failure;

    @Before
    public void startServer() {
        server = BackendServer.startForTests();
        server.store().reset();
    }

    private void login(String email, String password) throws InterruptedException {
        LoginController controller = new LoginController();
        // The third argument is passed unchanged; only the email and password vary between tests.
        controller.setLogin(email, password, "token-1");
        LoginHelper helper = new LoginHelper(controller, context);
        helper.setLoginInterface(new LoginInterface() {
            @Override
            public void onUserLoginSuccesses(DriverResponse d) {
                driver = d;
            }

            @Override
            public void onUserLoginFailed(String message) {
                failure = message;
            }
        });
        helper.getLoginHelper();
        // Either callback ends the wait; if neither fires, the wait ends after 5 s with both
        // fields null.
        MainLooper.idleUntil(() -> driver != null || failure != null);
    }

    @Test
    public void rightPasswordGivesTheDriver() throws Exception {
        login("omar@driver.test", "secret1");
        assertEquals("d1", driver.getId());
        assertEquals(1, (int) driver.getStatus());
    }

    @Test
    public void wrongPasswordIsMapped() throws Exception {
        login("omar@driver.test", "wrong");
        assertEquals(context.getString(R.string.wrong_password), failure);
    }

    @Test
    public void unknownEmailIsMapped() throws Exception {
        login("nobody@driver.test", "secret1");
        assertEquals(context.getString(R.string.user_not_found), failure);
    }

    @Test
    public void customerAccountCannotLoginHere() throws Exception {
        login("sara@customer.test", "custpass");
        // A customer account is reported exactly like an unknown email.
        assertEquals(context.getString(R.string.user_not_found), failure);
    }

    @Test
    public void serverDownGivesTheGenericMessage() throws Exception {
        // With the server stopped the call fails in transport, and finally restarts the server so
        // later tests can reach it.
        server.stop();
        try {
            login("omar@driver.test", "secret1");
        } finally {
            BackendServer.startForTests();
        }
        assertEquals(context.getString(R.string.error_happened), failure);
    }

    @Test
    public void passwordTravelsInAFormBodyThatIsNotLogged() throws Exception {
        // request() builds the OkHttp request without sending it, so the method and URL can be
        // inspected directly.
        Request request = ApiClient.AppRetrofit.create(ClientInterface.class)
                .getUserLogin("omar@driver.test", "secret1", "token-1").request();
        assertEquals("POST", request.method());
        assertFalse(request.url().toString().contains("secret1"));
        login("omar@driver.test", "secret1");
        assertEquals("d1", driver.getId());
        // ShadowLog gathers every android.util.Log call made during the test, including any
        // request logging by the login call above.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("secret1"));
        }
    }

    @Test
    public void unreadableOrUnknownErrorsGiveTheGenericMessage() throws Exception {
        // A non-JSON 502 page cannot be mapped to a specific message, so the generic one is
        // expected.
        ErrorPage.whileServed(502, "<html><body>Bad Gateway</body></html>", () -> login("omar@driver.test", "secret1"));
        assertEquals(context.getString(R.string.error_happened), failure);
        failure = null;
        // A JSON message the helper does not recognise also gives the generic text, so only known
        // server messages map to their own strings.
        ErrorPage.whileServed(403, "{\"message\":\"Authentication failed. Account blocked.\"}",
                () -> login("omar@driver.test", "secret1"));
        assertEquals(context.getString(R.string.error_happened), failure);
    }
}
