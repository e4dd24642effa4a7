/*
 * Backs the screen for an order being delivered to its client. It loads the order by request ID,
 * fills observable fields for the layout, and runs an elapsed-time display that refreshes once a
 * second. The constructor starts the load and builds the timer, and the timer is scheduled only
 * after a non-empty order response arrives. The start time, in seconds since midnight, comes from
 * the "startTime" preferences. Click handlers open item details, chat, the dialer and a maps route
 * from the loaded order, and a finish action sends the stored bill cost.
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
import com.selvebex.app.deliverybeepbeep.dialogue.OrderFinishedAlert;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.view.ChattingActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoToClientInfo extends BaseObservable {

    /**
     * These observable strings are bound to the layout; each starts empty and is filled from the
     * first order in the response.
     */
    public ObservableField<String> travelledPlace = new ObservableField<>("");
    public ObservableField<String> deliveryPlace = new ObservableField<>("");
    public ObservableField<String> couponNumber = new ObservableField<>("");
    public ObservableField<String> deliveryCost = new ObservableField<>("");
    public ObservableField<String> timer = new ObservableField<>("");
    public ObservableField<String> marketName = new ObservableField<>("");
    public ObservableField<String> clientName = new ObservableField<>("");
    public ObservableField<String> requestID = new ObservableField<>("");
    public ObservableField<String> orderTime = new ObservableField<>("");
    public ObservableField<String> cost= new ObservableField<>("");
    public ObservableField<String> date= new ObservableField<>("");
    /**
     * Stays null until the order response arrives; the details, call and map handlers check it
     * before using it.
     */
    private OrderResponse orderResponse ;
    private Activity activity;
    private String requestIDExtra ;
    private Handler timerHandler;
    private Runnable timerRunnable;

    public GoToClientInfo(String requestIDExtra, Activity activity) {
        this.requestIDExtra = requestIDExtra ;
        this.activity = activity;
        setData();
        // Sets a static flag on GoToMarketInfo, which any code reading it sees once this screen
        // has been created.
        GoToMarketInfo.buyItem = true ;
        SharedPreferences startTimePrefs = activity.getSharedPreferences("startTime" ,Context.MODE_PRIVATE) ;
        // Read once at construction; with no stored value, the default of 0 makes the timer count
        // from midnight.
        int startTimerVal = startTimePrefs.getInt("startTime" ,0) ;
        // The handler is created on the thread running the constructor, so the timer runs on that
        // thread's looper.
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();

                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minuteVal = calendar.get(Calendar.MINUTE);
                int secondVal = calendar.get(Calendar.SECOND);
                // Converts the current time of day into seconds since midnight, the same unit as
                // the stored start.
                int hourInSeconds = hour *60*60 ;
                int minuteInSeconds = minuteVal*60 ;
                int nowInSeconds = hourInSeconds + minuteInSeconds + secondVal ;
                // Example: a start of 36000 (10:00:00) read at 37325 (10:22:05) gives a duration
                // of 1325 and displays "0:22:5". Parts are not zero-padded. A current time of day
                // earlier than the start means the trip went past midnight, so a day is added.
                int duration = nowInSeconds - startTimerVal ;
                if (duration < 0)
                    duration += 24*60*60 ;
                int sec = duration % 60;
                int min = (duration / 60) % 60;
                int hr = ((duration / 60) / 60) % 60;


                timer.set(String.valueOf(hr)+":"+String.valueOf(min)+":"+String.valueOf(sec));
                // Reschedules itself, so the text refreshes about once per second until the
                // screen is destroyed.
                if (!activity.isDestroyed())
                    timerHandler.postDelayed(this,1000);

            }
        };

    }

    private void setData() {
        // The request runs asynchronously, so the fields stay empty until onResponse, and
        // onFailure only shows a toast.
        new GetOrderController(requestIDExtra).getOrderByID(new Callback<List<OrderResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<OrderResponse>> call, @NonNull Response<List<OrderResponse>> response) {

                // Only the first order in the list is used; a null or empty body leaves every
                // field empty and the timer unstarted.
                if(response.body() != null && !response.body().isEmpty()){
                    orderResponse = response.body().get(0);
                    Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                    String deliveryPlace = "";
                    try {
                        // getUserAut and getUserLng are parsed as latitude and longitude for a
                        // one-result reverse geocode. A parse error, no address or an I/O error
                        // leaves only the delivery place empty.
                        List<Address> addresses = geocoder.getFromLocation(Double.valueOf(orderResponse.getUserAut()),Double.valueOf(orderResponse.getUserLng()), 1);
                        String address = addresses.get(0).getAddressLine(0);
                        deliveryPlace = addresses.get(0).getLocality();
                        String city = addresses.get(0).getAdminArea();
                        String country = addresses.get(0).getCountryName();
                        String postalCode = addresses.get(0).getPostalCode();
                        String filter = addresses.get(0).getFeatureName();
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    // createdAt must have at least 16 characters. Characters 0 to 9 are shown
                    // as the date and 11 to 15 as the time.
                    orderTime.set(orderResponse.getCreatedAt().substring(11,16));
                    clientName.set(orderResponse.getUserInfo().getFullname());
                    date.set(orderResponse.getCreatedAt().substring(0,10));
                    marketName.set(orderResponse.getMarketName());
                    // The distance is shown as String.valueOf of whatever getDistance returns,
                    // with no formatting or units.
                    travelledPlace.set(String.valueOf(orderResponse.getDistance()));
                    requestID.set(orderResponse.getId());
                    // String.valueOf turns a null cost into "null", which selects the undefined
                    // text; any other cost is shown as it is.
                    if(String.valueOf(orderResponse.getCost()).equals("null"))
                        cost.set(activity.getString(R.string.undefinied));
                    else
                        cost.set(""+orderResponse.getCost());
                    // Qualified with the outer class because the local deliveryPlace string
                    // shadows the field.
                    GoToClientInfo.this.deliveryPlace.set(deliveryPlace);
                    // Fee text longer than three characters keeps at most two decimals, so
                    // "12.345" becomes "12.34"; shorter text, such as "5.5", is shown whole.
                    if(String.valueOf(orderResponse.getFess()).length()>3)
                        deliveryCost.set(String.valueOf(orderResponse.getFess()).replaceFirst("(\\.\\d\\d)\\d+$", "$1"));
                    else
                        deliveryCost.set(String.valueOf(orderResponse.getFess()));

                    // A null coupon code leaves the coupon field at its empty default.
                    if(orderResponse.getCopunCode() != null)
                        couponNumber.set(orderResponse.getCopunCode());
                    // The timer starts once the order fields have been filled.
                    timerHandler.postDelayed(timerRunnable, 0);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<OrderResponse>> call, @NonNull Throwable t) {
                Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Finishes the order with the bill cost stored under the cost_prefrence key in the "cost"
     * preferences. A cost of 0.0, including the "0.0" default when nothing is stored, means no
     * bill exists yet, so the user is told to generate one and is sent to the chat for this
     * request instead.
     */
    public void onItemReadyClicked(View view){
        double cost =  Double.valueOf(activity.getSharedPreferences("cost", Context.MODE_PRIVATE).getString(view.getContext().getString(R.string.cost_prefrence), "0.0"));
        if(cost != 0.0){
            OrderProcessController orderProcessController = new OrderProcessController();
            orderProcessController.setFinishOrderData(requestIDExtra , cost);
            orderProcessController.finishOrder(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Retrofit gives a null body for an unsuccessful HTTP status, so that case
                    // also ends in the error toast rather than the finished dialog.
                    if(response.body() != null){
                        // dialog
                        new OrderFinishedAlert(activity).onCreateDialogue();
                    }else{
                        Toast.makeText(view.getContext(), R.string.error_happen, Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Toast.makeText(view.getContext(), R.string.error_happen, Toast.LENGTH_LONG).show();
                }
            });
        }else {
            Toast.makeText(view.getContext(),  R.string.generate_bill_first, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(view.getContext() , ChattingActivity.class) ;
            intent.putExtra("requestID" ,requestIDExtra) ;
            view.getContext().startActivity(intent);
        }

    }

    /**
     * Does nothing until the order has loaded, and the context of the view must be an Activity for
     * the cast to succeed.
     */
    public void onDetailsSelected(View view){
        if(orderResponse != null)
            new ItemDetail((Activity)view.getContext(), orderResponse).onCreateDialogue();
    }

    /**
     * Works before the order loads, since it needs only the request ID passed to the constructor.
     */
    public void onChatSelected(View view){
        Intent intent = new Intent(view.getContext() , ChattingActivity.class) ;
        intent.putExtra("requestID" ,requestIDExtra) ;
        view.getContext().startActivity(intent);
    }

    public void onCallSelected(View view){
        if (orderResponse == null)
            return;
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is involved.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        // Uses the client mobile number from the loaded order; does nothing until it has loaded.
        phoneIntent.setData(Uri.parse("tel:" + orderResponse.getUserInfo().getMobile()));
        view.getContext().startActivity(phoneIntent);
    }

    public void onGoToMarket(View view){
        if (orderResponse == null)
            return;
        // Builds a maps directions address with api=1, the market coordinates as origin and the
        // client coordinates as destination. The empty appended segment adds a trailing slash
        // after dir. The result is opened with ACTION_VIEW, so any app that handles it can show
        // the route.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority("www.google.com").appendPath("maps").appendPath("dir").appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", orderResponse.getUserAut() + "," + orderResponse.getUserLng())
                .appendQueryParameter("origin", orderResponse.getMarketAut() + "," + orderResponse.getMarketLng());

        String url = builder.build().toString();
        Log.d("Directions", url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        view.getContext().startActivity(intent);
    }
}
