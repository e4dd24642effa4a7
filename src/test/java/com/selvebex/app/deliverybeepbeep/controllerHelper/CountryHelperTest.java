/*
 * Checks that CountryHelper, wrapping a CountryController, hands country and city lists to its
 * listeners and reports failures as a message. Both listeners write to the same fetched and
 * failure fields, so each test reads whichever callback fired. The tests idle the main looper
 * because Retrofit delivers the callbacks there.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvebex.app.deliverybeepbeep.controller.CountryController;
import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;

import backend.BackendServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryHelperTest {
    private final CountryController controller = new CountryController();
    /**
     * The helper shares this controller, so calling setId on the controller chooses which country
     * getCities asks for.
     */
    private final CountryHelper helper = new CountryHelper(controller);
    private List<CountryCityModel> fetched;
    private String failure;

    @Before
    public void startServer() {
        BackendServer.startForTests().store().reset();
        helper.setCountryInterface(new CountryInterface() {
            @Override
            public void onCountriesFetched(List<CountryCityModel> countryList) {
                fetched = countryList;
            }

            @Override
            public void onCountriesFailed(String message) {
                failure = message;
            }
        });
        helper.setCityInterface(new CityInterface() {
            @Override
            public void onCitiesFetched(List<CountryCityModel> cityList) {
                fetched = cityList;
            }

            @Override
            public void onCitiesFailed(String message) {
                failure = message;
            }
        });
    }

    @Test
    public void countriesStartWithThePlaceholder() throws Exception {
        helper.getCountries();
        MainLooper.idleUntil(() -> fetched != null);
        // Four entries means the placeholder with id "-1" at index 0 followed by three countries
        // from the server.
        assertEquals(4, fetched.size());
        assertEquals("-1", fetched.get(0).getId());
        assertEquals("Country", fetched.get(0).getTitleEN());
        assertEquals("Saudi Arabia", fetched.get(2).getTitleEN());
        assertEquals(966, fetched.get(2).getCountryCode());
    }

    @Test
    public void citiesOfTheChosenCountryAfterThePlaceholder() throws Exception {
        // Country c2 is the one whose second city the test expects to be Jeddah.
        controller.setId("c2");
        helper.getCities();
        MainLooper.idleUntil(() -> fetched != null);
        assertEquals("City", fetched.get(0).getTitleEN());
        assertEquals("Jeddah", fetched.get(2).getTitleEN());
        // Three entries: the "City" placeholder plus the two cities of c2.
        assertEquals(3, fetched.size());
    }

    @Test
    public void unknownCountryOrAnErrorPageIsReportedAsAFailure() throws Exception {
        controller.setId("no-such-country");
        helper.getCities();
        // idleUntilCallsDone is used here because fetched stays null on failure, and waiting on
        // fetched would spend the full 5 s.
        MainLooper.idleUntilCallsDone();
        assertNull(fetched);
        assertEquals("Not Found", failure);
        // Cleared so that the next assertion can only pass on the error page's message.
        failure = null;
        ErrorPage.whileServed(502, "<html><body>Bad Gateway</body></html>", () -> {
            helper.getCountries();
            MainLooper.idleUntilCallsDone();
        });
        assertNull(fetched);
        // Bad Gateway is the standard reason phrase for status 502, because the HTML body carries
        // no JSON message.
        assertEquals("Bad Gateway", failure);
    }
}
