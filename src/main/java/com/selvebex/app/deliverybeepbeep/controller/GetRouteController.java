/*
 * Requests a route from the driver's location to a fixed destination through
 * ApiClient.retrofitGoogle. The destination is set at construction and the origin through
 * setOrigin, which must come before getRoute.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.Route;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import retrofit2.Callback;

public class GetRouteController {
    private String origin;
    /**
     * Sent unchanged as the key argument on every route request.
     */
    private String key="YOUR_GOOGLE_MAPS_API_KEY";
    private String units="imperial";
    private String destinations;

    public GetRouteController(String lastLocation) {
        destinations=lastLocation;
    }

    public void setOrigin(String driverLocation) {
        origin=driverLocation;
    }

    /**
     * Units are always imperial, and origin is null if setOrigin was never called.
     */
    public void getRoute(Callback<Route> routeCallback) {
        ApiClient.retrofitGoogle.create(ClientInterface.class)
                .getRoute(units,origin,
                        destinations,key)
                .enqueue(routeCallback);
    }
}
