/*
 * Shows the details of one order in a dialog bound to this object. onCreateDialogue inflates and
 * shows the dialog, and then setDetails copies the order's fields into the ObservableFields the
 * layout reads. Before that, it turns the order's coordinates into a place name by reverse
 * geocoding. The geocoder call runs inline before any field is set, so every field stays empty
 * until it returns.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.RequestDetailsBinding;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;

import java.util.List;
import java.util.Locale;

public class RequestDetailsDialogue extends BaseObservable {
    Activity activity;
    MaterialDialog materialDialog;
    /**
     * Each field holds display text for the layout. All start empty and are filled once by
     * setDetails.
     */
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> order = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> cost = new ObservableField<>("");
    public ObservableField<String> requestID = new ObservableField<>("");
    public ObservableField<String> deliveryCost = new ObservableField<>("");
    public ObservableField<String> travelledDistance = new ObservableField<>("");
    public ObservableField<String> deliveryPlace = new ObservableField<>("");
    private RequestDetailsBinding requestDetailsBinding;
    private OrderResponse orderResponse;

    public RequestDetailsDialogue(Activity activity, OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
        this.activity = activity;
    }


    public void onCreateDialogue() {
        requestDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.request_details, null, false);
        requestDetailsBinding.setNewRequest(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(requestDetailsBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();

        setDetails();
    }

    private void setDetails() {

        String address = "";
        String city = "";
        String state = "";
        String country = "";
        String postalCode = "";
        String knownName = "";
        Geocoder geocoder;
        List<Address> addresses;
        // Geocoder results are localized to the device's default locale.
        geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            // The two coordinate strings are parsed as latitude and longitude, and at most one
            // result is requested.
            addresses = geocoder.getFromLocation(Double.valueOf(orderResponse.getUserAut()), Double.valueOf(orderResponse.getUserLng()), 1);

            // Only the first result is read, and of these values only city reaches the display.
            address = addresses.get(0).getAddressLine(0);
            city = addresses.get(0).getLocality();
            state = addresses.get(0).getAdminArea();
            country = addresses.get(0).getCountryName();
            postalCode = addresses.get(0).getPostalCode();
            knownName = addresses.get(0).getFeatureName();
        } catch (Exception ignored) {
            // A parse failure, a geocoder error or an empty result list leaves only the delivery
            // place empty.
        }
        order.set(orderResponse.getItem());
        // The fee and the cost further down are shown through String.valueOf with no formatting.
        deliveryCost.set(String.valueOf(orderResponse.getFess()));
        travelledDistance.set(orderResponse.getDistance());
        // getLocality can return null, and that null then becomes the shown place.
        deliveryPlace.set(city);
        requestID.set(orderResponse.getId());
        // Characters 0 to 9 of the creation time become the date, and characters 11 to 15
        // become the time.
        date.set(orderResponse.getCreatedAt().substring(0, 10));
        // A creation time shorter than 16 characters throws here, after the fields above are
        // already set. In that case cost stays empty.
        time.set(orderResponse.getCreatedAt().substring(11, 16));
        cost.set(String.valueOf(orderResponse.getCost()));

    }


}
