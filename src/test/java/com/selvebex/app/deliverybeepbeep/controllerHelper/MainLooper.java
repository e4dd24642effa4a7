package com.selvebex.app.deliverybeepbeep.controllerHelper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;

import okhttp3.OkHttpClient;

import java.util.function.BooleanSupplier;

/** Retrofit callbacks arrive on the main looper: idle it until they have run. */
public final class MainLooper {

    /** Idles the main looper until done (at most 5 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Idles the main looper until the calls through AppRetrofit have finished and their callbacks ran. */
    public static void idleUntilCallsDone() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) ApiClient.AppRetrofit.callFactory();
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }
}
