package com.selvebex.app.deliverybeepbeep.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in the language dialogue ("ar" or "English") to the resources.
 */
public class LocaleHelper {

    public static void setLocale(Context context, String language) {
        Locale locale = language.equals("ar") ? new Locale("ar") : Locale.ENGLISH;
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
