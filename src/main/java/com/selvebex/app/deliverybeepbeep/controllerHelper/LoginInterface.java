/*
 * Receives LoginHelper results: the driver on success, or a localized failure message.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

public interface LoginInterface {
    void onUserLoginSuccesses(DriverResponse driver);
    void onUserLoginFailed(String message);
}
