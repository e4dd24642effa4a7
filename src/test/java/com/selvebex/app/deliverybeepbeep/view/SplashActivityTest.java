/*
 * Checks where the splash screen goes once its 900 ms delay has passed, based on the stored login
 * and the ongoing-request flag, and that a stored language is applied. Each test writes its
 * preferences before the activity is built. routeOf advances the main looper by exactly 900 ms,
 * asserts that the splash is finishing and returns the class name of the screen it started.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/**
 * Job 1: after 900 ms Splash routes by the stored login and ongoing-request flag, and applies the
 * stored language.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    private void store(String name, String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private Activity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The screen Splash opens once its 900 ms have passed. */
    private String routeOf(Activity splash) {
        // idleFor runs only the tasks due within 900 ms; with a shorter step no route would have
        // started and getNextStartedActivity would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(true, splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutSavedDriverGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), routeOf(startSplash()));
    }

    @Test
    public void withSavedDriverGoesHome() {
        store("login", "customerResponse", "{\"_id\":\"d1\",\"fullname\":\"Sam Driver\"}");
        assertEquals(HomeActivity.class.getName(), routeOf(startSplash()));
    }

    @Test
    public void withOngoingRequestGoesToOnGoingRequest() {
        store("login", "customerResponse", "{\"_id\":\"d1\",\"fullname\":\"Sam Driver\"}");
        // With a saved driver, the onGoingRequest flag sends the splash to the ongoing request
        // instead of home.
        RuntimeEnvironment.getApplication().getSharedPreferences("onGoingRequest", Context.MODE_PRIVATE)
                .edit().putBoolean("onGoingRequest", true).commit();
        assertEquals(OnGoingRequestActivity.class.getName(), routeOf(startSplash()));
    }

    @Test
    public void savedLanguageIsApplied() {
        store("local", "local", "ar");
        Activity splash = startSplash();
        // This is checked right after setup without idling, so the language is applied during
        // creation rather than after the delay.
        assertEquals("ar", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
