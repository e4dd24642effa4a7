/*
 * Sets up shared Retrofit entry points for the app API, the driver API and a Google Maps
 * distance-matrix endpoint, each decoding JSON with Gson. All three reuse one
 * OkHttpClient.Builder, so they share the same long timeouts and a logging interceptor. Each base
 * URL can be replaced with a JVM system property, and a built-in default is used otherwise.
 */
package com.selvebex.app.deliverybeepbeep.rest;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Both bases read the same property, so one override moves the app and driver APIs to the same
     * server together. Each value ends in a slash so that relative endpoint paths resolve under
     * it.
     */
    private final static String APP_BASE_URL = System.getProperty("deliverybeepbeep.server", "http://203.0.113.1:7000") + "/api/app/";
    private final static String DRIVER_BASE_URL = System.getProperty("deliverybeepbeep.server", "http://203.0.113.1:7000") + "/api/driver/";

    //for google map

    private static String BASE_URL_GOOGLE=System.getProperty("deliverybeepbeep.maps", "https://maps.googleapis.com/maps/api/distancematrix/");

    /**
     * Static fields initialise in source order: the URL strings and this builder must come before
     * the Retrofit fields that read them, or those would see null.
     */
    private static OkHttpClient.Builder
            httpClient = new OkHttpClient.Builder()
            .readTimeout(500, TimeUnit.SECONDS)
            .connectTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Only the method and path: bodies carry passwords and account details.
                    Log.v("APIClient ", original.method() + " " + original.url().encodedPath());

                    return chain.proceed(original);
                }
            });


    /**
     * Each build() call creates a separate OkHttpClient with its own connection pool, but all
     * carry the same timeouts and interceptor.
     */
    public static Retrofit driverRetrofit = new Retrofit.Builder()
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(DRIVER_BASE_URL)
            .build();

    public static Retrofit AppRetrofit = new Retrofit.Builder()
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(APP_BASE_URL)
            .build();

    public static Retrofit retrofitGoogle = new Retrofit.Builder()
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL_GOOGLE)
            .build();

    /**
     * Copies the body into an okio Buffer and decodes it as UTF-8. A null body gives "", and an
     * IOException while writing gives the text "did not work".
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

}
