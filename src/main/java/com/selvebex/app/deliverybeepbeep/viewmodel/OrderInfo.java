/*
 * Builds the display fields of one past order from an Orders record, all of it inside the
 * constructor. The client's coordinates are reverse-geocoded to get the delivery city, and the
 * times and date are cut from the timestamps. The cost and the delivery fee are formatted, and the
 * numeric status picks an icon and a status text for the view to bind.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.model.Orders;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class OrderInfo extends BaseObservable {

    public ObservableField<String> couponNumber = new ObservableField<>("");
    public ObservableField<Drawable> status = new ObservableField<>();
    public ObservableField<Drawable> status_txt = new ObservableField<>();
    public ObservableField<String> marketName = new ObservableField<>("");
    public ObservableField<String> text_status = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> orderTime = new ObservableField<>("");
    public ObservableField<String> deliveryTime = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> deliveryCost = new ObservableField<>("");
    public ObservableField<String> deliveryPlace = new ObservableField<>("");
    public ObservableField<String> cost = new ObservableField<>("");

    public ObservableField<String> requestID = new ObservableField<>("");
    public ObservableField<String> travelledPlace = new ObservableField<>("");

    private Orders orders;
    private Activity activity;


    /**
     * Only reverse geocoding sits inside the try: with no address or an IOException, only the
     * place stays empty.
     */
    public OrderInfo(Orders orders, Activity activity) {

        this.activity = activity;
        this.orders = orders;


        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        // city stays empty unless geocoding yields a first address.
        String city = "";
        try {
            // getUserAut is passed as the latitude and getUserLng as the longitude.
            List<Address> addresses = geocoder.getFromLocation(Double.valueOf(orders.getUserAut()), Double.valueOf(orders.getUserLng()), 1);


            String address = addresses.get(0).getAddressLine(0);
            // The locality becomes deliveryPlace below.
            city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCod = addresses.get(0).getPostalCode();
            String addreess = addresses.get(0).getFeatureName(); // Only if available else return NULL
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // createdAt and updatedAt need at least 16 characters. The time is indexes 11 to 15.
        orderTime.set(orders.getCreatedAt().substring(11, 16));
        date.set(orders.getCreatedAt().substring(0, 10));

        // String.valueOf gives "null" for a missing cost, which then shows the undefined label;
        // any other cost gets a suffix.
        if (!String.valueOf(orders.getCost()).equals("null")) {

            cost.set(orders.getCost() + "ريال");

        } else {
            cost.set(activity.getString(R.string.undefinied));
        }


        requestID.set(orders.getId());
        deliveryPlace.set(city);
        // The distance is shown as stored, with no parsing.
        travelledPlace.set(orders.getDistance());


        // Fees longer than three characters keep at most two decimals, truncated, not rounded:
        // 12.345 shows "12.34". Shorter values are shown whole.
        if (String.valueOf(orders.getFess()).length() > 3) {
            // The length includes the point: 2.5 has three characters and is shown whole, while
            // 12.3 passes the length test but the pattern needs at least three decimals, so it
            // stays 12.3.
            deliveryCost.set(String.valueOf(orders.getFess()).replaceFirst("(\\.\\d\\d)\\d+$", "$1"));
        } else {
            deliveryCost.set(String.valueOf(orders.getFess()));
        }
        if (!(orders.getCopunCode() == null)) {

            couponNumber.set(orders.getCopunCode());
        }

        // The delivery time comes from updatedAt, using the same characters 11 to 15 as the order
        // time.
        deliveryTime.set(orders.getUpdatedAt().substring(11, 16));
        marketName.set(orders.getMarketName());


        // Codes 0 to 7 each set an icon and a text, green for 4 and 6, a black box for 2 and red
        // for the rest; any other code leaves status_txt null and text_status empty.
        switch (orders.getStatus()) {
            case 0:
                status_txt.set(activity.getResources().getDrawable(R.drawable.red_cancel_circle));
                text_status.set(activity.getString(R.string.pending));
                break;
            case 1:
                status_txt.set(activity.getResources().getDrawable(R.drawable.red_cancel_circle));
                text_status.set(activity.getString(R.string.active));
                break;
            case 2:
                status_txt.set(activity.getResources().getDrawable(R.drawable.black_box));
                text_status.set(activity.getString(R.string.deactivate));
                break;
            case 3:
                status_txt.set(activity.getResources().getDrawable(R.drawable.red_cancel_circle));
                text_status.set(activity.getString(R.string.cancel));
                break;
            case 4:
                status_txt.set(activity.getResources().getDrawable(R.drawable.green_complet_circle));
                // Status 4 shows the delivery fee, shortened the same way as deliveryCost, instead
                // of a status word.
                String orderCost;

                if (String.valueOf(orders.getFess()).length() > 3) {
                     orderCost = String.valueOf(orders.getFess()).replaceFirst("(\\.\\d\\d)\\d+$", "$1");
                } else {
                     orderCost = String.valueOf(orders.getFess());
                }

                text_status.set("سعر التوصيل : \n" + orderCost + "ريال");
                break;
            case 5:
                status_txt.set(activity.getResources().getDrawable(R.drawable.red_cancel_circle));
                text_status.set(activity.getString(R.string.going_store));
                break;
            case 6:
                status_txt.set(activity.getResources().getDrawable(R.drawable.green_complet_circle));
                text_status.set(activity.getString(R.string.going_to_client));
                break;
            case 7:
                status_txt.set(activity.getResources().getDrawable(R.drawable.red_cancel_circle));
                text_status.set(activity.getString(R.string.accept));
                break;
        }


    }


    public void inItemClicked(View view) {


    }


}
