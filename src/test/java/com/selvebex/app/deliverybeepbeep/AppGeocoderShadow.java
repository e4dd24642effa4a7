package com.selvebex.app.deliverybeepbeep;

import android.location.Address;
import android.location.Geocoder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ShadowGeocoder's results are per Geocoder instance. For Geocoders the app creates itself,
 * a test-local shadow with static results (enable with @Config(shadows = AppGeocoderShadow.class));
 * null results stand for a geocoder that can't be reached (an IOException).
 */
@Implements(Geocoder.class)
public class AppGeocoderShadow {
    public static List<Address> results = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (results == null) {
            throw new IOException("Service not Available");
        }
        return new ArrayList<>(results.subList(0, Math.min(maxResults, results.size())));
    }
}
