/*
 * Backs a data-bound screen for one order on its way to a market. On construction it fetches the
 * order by its request ID, fills the observable text fields from the first result and starts a
 * once-per-second elapsed-time display measured from a start time kept in shared preferences. The
 * constructor also sends status code 5 for the order. The item-ready handler sends code 6 and
 * opens a dialogue for the loaded order. The other click handlers open chat, order details, the
 * phone dialer or map directions, and the last three do nothing until the fetch has stored the
 * order.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.controller.OrderProcessController;
import com.selvebex.app.deliverybeepbeep.dialogue.ItemDetail;
import com.selvebex.app.deliverybeepbeep.dialogue.ItemReadyAlert;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.view.ChattingActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public ObservableField is read by layout binding and starts as an empty string, so bound
 * views show blank text until the order fetch fills them.
 */
public class GoToMarketInfo extends BaseObservable {
    public ObservableField<String> travelledPlace = new ObservableField<>("");
    public ObservableField<String> deliveryPlace = new ObservableField<>("");
    public ObservableField<String> couponNumber = new ObservableField<>("");
    public ObservableField<String> deliveryCost = new ObservableField<>("");
    public ObservableField<String> marketName = new ObservableField<>("");
    public ObservableField<String> clientName = new ObservableField<>("");
    /**
     * Written only by timerRunnable on each tick, as hour, minute and second joined by colons with
     * no zero padding.
     */
    public ObservableField<String> timer = new ObservableField<>("");
    public ObservableField<String> requestID = new ObservableField<>("");
    public ObservableField<String> orderTime = new ObservableField<>("");
    public ObservableField<String> cost = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");

    /**
     * Stays null until the fetch returns a non-empty list, which is why the details, call and map
     * handlers check it before use.
     */
    OrderResponse orderResponse;

    private String requestIDExtra;
    private Activity activity;
    /**
     * Coordinates given to the constructor and used only as the origin of the directions link.
     */
    double lat, lon;
    Handler timerHandler;
    Runnable timerRunnable;
    public static boolean buyItem = false;

    /**
     * The constructor takes longitude before latitude, the reverse of the order in which the
     * fields are declared and the link's origin is written.
     */
    public GoToMarketInfo(String requestIDExtra, Activity activity, double lon,
                          double lat) {
        this.requestIDExtra = requestIDExtra;
        this.activity = activity;
        this.lat = lat;
        this.lon = lon;
        setData();

        SharedPreferences preferences = activity.getSharedPreferences("startTime", Context.MODE_PRIVATE);
        // Start time is read as seconds since midnight under the key "startTime"; a missing key
        // gives 0, so the display then simply shows the current time of day.
        int startTime = preferences.getInt("startTime", 0);
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                Calendar now = Calendar.getInstance();
                int inHoursSecond = now.get(Calendar.HOUR_OF_DAY) * 60 * 60;
                int inMinuteSecond = now.get(Calendar.MINUTE) * 60;
                int inSecond = now.get(Calendar.SECOND);
                // Elapsed seconds since startTime, e.g. startTime 3600 at 01:02:05 gives 3725 -
                // 3600 = 125, shown as 0:2:5. Past midnight a day is added.
                int second = (inHoursSecond + inMinuteSecond + inSecond) - startTime;
                if (second < 0)
                    second += 24 * 60 * 60;
                int minute = second / 60;
                int hour = (minute / 60) % 60;
                minute = minute % 60;
                second = second % 60;
                timer.set(String.valueOf(hour) + ":" + String.valueOf(minute) + ":" + String.valueOf(second));
                // Reschedules itself every second until the screen is destroyed.
                if (!activity.isDestroyed())
                    timerHandler.postDelayed(this, 1000);
            }
        };

        // Reports status code 5 for this request as soon as the screen is built; the outcome is
        // only logged and never changes the fields.
        changeStatusGoToMarket();
    }

    private void setData() {
        // The controller is given the raw request ID, and the callback receives a list of which
        // only the first order is used.
        GetOrderController getOrderController = new GetOrderController(requestIDExtra);
        getOrderController.getOrderByID(new Callback<List<OrderResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<OrderResponse>> call,
                                   @NonNull Response<List<OrderResponse>> response) {
                if (response.body() != null && !response.body().isEmpty()) {
                    orderResponse = response.body().get(0);
                    Geocoder geocoder = new Geocoder(activity, Locale.getDefault());

                    String city = "";
                    // A geocoding or number parsing failure leaves only the delivery place empty.
                    try {
                        // Reverse-geocodes the market coordinates, which arrive as strings, asking
                        // for at most one address; only that address's locality ends up on screen.
                        List<Address> addresses = geocoder.getFromLocation(Double.valueOf(orderResponse.getMarketAut()),
                                Double.valueOf(orderResponse.getMarketLng()), 1);
                        // An empty address list throws here and is caught below, leaving the city
                        // empty while the remaining fields are still filled.
                        String address = addresses.get(0).getAddressLine(0);
                        city = addresses.get(0).getLocality();
                        String state = addresses.get(0).getAdminArea();
                        String country = addresses.get(0).getCountryName();
                        String postalCode = addresses.get(0).getPostalCode();
                        String knownName = addresses.get(0).getFeatureName();
                    } catch (Exception e) {

                    }
                    // Shows characters 11 to 15 of createdAt as the time; the date below is
                    // its first ten characters.
                    orderTime.set(orderResponse.getCreatedAt().substring(11, 16));
                    clientName.set(orderResponse.getUserInfo().getFullname());
                    date.set(orderResponse.getCreatedAt().substring(0,10));
                    marketName.set(orderResponse.getMarketName());
                    requestID.set(orderResponse.getId());
                    deliveryPlace.set(city);
                    // The distance is shown as its plain text form, with no unit or rounding.
                    travelledPlace.set(String.valueOf(orderResponse.getDistance()));
                    // String.valueOf turns a null cost into the text "null", which selects the
                    // localized placeholder instead of showing that word.
                    if (String.valueOf(orderResponse.getCost()).equals("null"))
                        cost.set(activity.getString(R.string.undefinied));
                    else
                        cost.set(""+orderResponse.getCost());

                    // Fee text longer than three characters keeps at most two decimals, e.g.
                    // "12.345" becomes "12.34"; shorter text is shown whole.
                    if (String.valueOf(orderResponse.getFess()).length() > 3)
                        deliveryCost.set(String.valueOf(orderResponse.getFess()).replaceFirst("(\\.\\d\\d)\\d+$", "$1"));
                    else
                        deliveryCost.set(String.valueOf(orderResponse.getFess()));
                    // Without a coupon code the field keeps its empty initial value.
                    if (orderResponse.getCopunCode()!=null)
                        couponNumber.set(orderResponse.getCopunCode());

                    // The timer starts once the fields above are set.
                    timerHandler.postDelayed(timerRunnable, 0);

                } else {
                    // A null body, such as from an unsuccessful HTTP status, or an empty order
                    // list shows the generic error.
                    Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<OrderResponse>> call, @NonNull Throwable t) {
                // A network failure shows the same message as an empty reply, and the fields stay
                // blank and the timer never starts.
                Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends status code 5 for the constructor's request ID; both the success and error replies are
     * only logged.
     */
    private void changeStatusGoToMarket() {
        OrderProcessController orderProcessController = new OrderProcessController();
        orderProcessController.setChangeStatusParameter(requestIDExtra, 5);
        orderProcessController.changeOrderStatus(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    Log.v("Done ", response.body().toString());
                } else {
                    Log.v("error ", response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("error ", t.getMessage());
            }
        });
    }

    /**
     * The error toast is built once up front so the non-body reply and the network failure show
     * the same message. Status code 6 is sent, and only a reply with a body opens ItemReadyAlert,
     * passing orderResponse, which is still null if the order fetch has not finished.
     */
    public void onItemReadyClicked(View view) {

        Toast errorToast = Toast.makeText(view.getContext(), R.string.error_happen, Toast.LENGTH_LONG);

        OrderProcessController orderProcessController = new OrderProcessController();
        orderProcessController.setChangeStatusParameter(requestIDExtra, 6);
        orderProcessController.changeOrderStatus(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    // The view's context is cast to Activity, so the view must be attached to an
                    // Activity context.
                    ItemReadyAlert itemReadyAlert = new ItemReadyAlert(((Activity) view.getContext())
                            , orderResponse);
                    itemReadyAlert.onCreateDialogue();
                } else {
                    Log.v("error ", response.errorBody().toString());
                    errorToast.show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                errorToast.show();
                Log.v("error ", t.getMessage());
            }
        });
    }

    public void onChatSelected(View view) {
        Intent chat = new Intent(view.getContext(), ChattingActivity.class);
        // Uses the ID passed to the constructor rather than the fetched order's ID, so chat opens
        // even before the fetch completes.
        chat.putExtra("requestID", requestIDExtra);
        view.getContext().startActivity(chat);
    }

    public void onDetailsSelected(View view) {

        if (orderResponse != null) {
            ItemDetail itemDetail = new ItemDetail(((Activity) view.getContext()), orderResponse);
            itemDetail.onCreateDialogue();
        }
    }

    public void onCallSelected(View view) {
        if (orderResponse == null)
            return;
        Intent phoneCall = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the client's mobile number filled in but does not
        // place the call.
        phoneCall.setData(Uri.parse("tel:" + orderResponse.getUserInfo().getMobile()));
        view.getContext().startActivity(phoneCall);
    }

    public void onGoToMarket(View view) {
        if (orderResponse == null)
            return;
        Uri.Builder builder = new Uri.Builder();
        // Builds a Google Maps directions link with the market coordinates joined by a comma as
        // destination and the constructor's lat and lon as origin.
        builder.scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", orderResponse.getMarketAut() + "," + orderResponse.getMarketLng())
                .appendQueryParameter("origin", lat + "," + lon);

        // Do an implicit intent to launch Google Maps
        String url = builder.build().toString();
        // for debugging make sure it generates the proper Uri
        Log.d("Directions", url);
        // Use the implicit intent to start Google Maps from our app
        Intent mapsIntent = new Intent(Intent.ACTION_VIEW);
        mapsIntent.setData(Uri.parse(url));
        view.getContext().startActivity(mapsIntent);
    }

}
