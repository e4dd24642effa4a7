/*
 * Drives the screen for one incoming delivery request offered to the driver. The constructor
 * starts a looping ring and fills the cost, coupon, time and date fields from the OrderResponse.
 * setLngLat then takes the driver's position, reverse-geocodes the driver, client and market, and
 * asks for the route from the driver to the market. Whatever that route request returns, a
 * 17-second countdown starts, and when it runs out the request is rejected over the socket. The
 * timeout, a reject click and a successful accept each set isFinished and stop the ring, and
 * acceptance hands over to GoToMarketActivity.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.GetRouteController;
import com.selvebex.app.deliverybeepbeep.controller.OrderProcessController;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.model.Route;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.view.GoToMarketActivity;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRequestInfo extends BaseObservable {

    public ObservableField<String> clientPlace = new ObservableField<>("");
    public ObservableField<String> yourPlace = new ObservableField<>("");
    public ObservableField<String> coupon = new ObservableField<>("");
    public ObservableField<String> marketPlace = new ObservableField<>("");
    public ObservableField<String> clientStateObs = new ObservableField<>("");
    public ObservableField<String> yourStateObs = new ObservableField<>("");
    public ObservableField<String> marketStateObs = new ObservableField<>("");
    public ObservableField<String> marketDistanceObs = new ObservableField<>("");
    public ObservableField<String> clientDistanceObs = new ObservableField<>("");
    public ObservableField<String> cost = new ObservableField<>("");
    public ObservableField<String> counter = new ObservableField<>("");
    public ObservableField<String> orderTime = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    /**
     * Stays true until the route reply yields both distances; every other path leaves it set.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);


    private Activity activity;
    private OrderResponse orderResponse;
    /**
     * Null until startCountDown runs, which happens only after the route request has ended.
     */
    private CountDownTimer countDownTimer;
    /**
     * lon and lat hold the driver's position from setLngLat and are passed on as extras when the
     * order is accepted; both stay 0 if setLngLat was never called.
     */
    private double lon;
    private double lat;
    /**
     * Once true, startCountDown does nothing, so a late route reply cannot start a timer for an
     * offer that has already ended.
     */
    public ObservableBoolean isFinished = new ObservableBoolean();
    private MediaPlayer mediaPlayer;
    /**
     * Sent with the userJoined event as the joining party's type.
     */
    private int DRIVER_TYPE = 1;

    public NewRequestInfo(OrderResponse orderResponse, Activity activity) {

        this.orderResponse = orderResponse;
        this.activity = activity;

        // MediaPlayer.create returns a prepared player, so start can follow at once; the ring
        // loops until the timeout, a reject or an accepted order stops and releases it.
        mediaPlayer = MediaPlayer.create(activity, R.raw.ring);

        mediaPlayer.start();

        mediaPlayer.setLooping(true);


        // String.valueOf turns a null cost into the text "null", so this branch catches a missing
        // cost and shows the undefined label instead.
        if (String.valueOf(orderResponse.getCost()).equals("null")) {

            cost.set(activity.getString(R.string.undefinied));

        } else {
            cost.set(orderResponse.getCost() + "");
        }

        // Without a coupon code the field keeps its empty default.
        if ((orderResponse.getCopunCode() != null)) {

            coupon.set(orderResponse.getCopunCode());
        }


        // createdAt must be at least 16 characters long, or substring throws. The time is the five
        // characters at indexes 11 to 15.
        orderTime.set(orderResponse.getCreatedAt().substring(11, 16) + "م");

        // The first ten characters of createdAt are shown as the date.
        date.set(orderResponse.getCreatedAt().substring(0, 10));


    }

    /**
     * Must be called after construction for the countdown to start, because startCountDown is only
     * reached from the route reply or failure that this method triggers.
     */
    public void setLngLat(Double lon, Double lat) {

        this.lon = lon;
        this.lat = lat;

        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        List<Address> addresses = null;
        try {

            // Geocoder takes latitude first, so getUserAut and getMarketAut are used as latitudes.
            // An IOException or an empty result of any of these lookups skips the place fields
            // that are still unset, but not the route request and the countdown below.
            addresses = geocoder.getFromLocation(Double.parseDouble(orderResponse.getUserAut()), Double.parseDouble(orderResponse.getUserLng()), 1);
            List<Address> marketAddresses = geocoder.getFromLocation(Double.valueOf(orderResponse.getMarketAut()), Double.valueOf(orderResponse.getMarketLng()), 1);

            // yourPlace

            List<Address> yourAddress = geocoder.getFromLocation(lat, lon, 1);


            // Only the driver's first match is read: its sub-admin area fills yourStateObs and its
            // feature name fills yourPlace.
            String yourCity = yourAddress.get(0).getLocality();
            String yourState = yourAddress.get(0).getSubAdminArea();
            String yourCountry = yourAddress.get(0).getCountryName();
            String yourPostalCod = yourAddress.get(0).getPostalCode();
            String yourAddreess = yourAddress.get(0).getFeatureName(); // Only if available else return NULL

            yourStateObs.set(yourState);
            yourPlace.set(yourAddreess);

            String clientCity = addresses.get(0).getLocality();
            String marketCity = marketAddresses.get(0).getLocality();

            String clientState = addresses.get(0).getSubAdminArea();
            String clientCountry = addresses.get(0).getCountryName();
            String clientPostalCod = addresses.get(0).getPostalCode();
            String clientAddreess = addresses.get(0).getFeatureName(); // Only if available else return NULL


            String marketState = marketAddresses.get(0).getSubAdminArea();

            String marketCountry = marketAddresses.get(0).getCountryName();
            String marketPostalCod = marketAddresses.get(0).getPostalCode();
            String marketAddreess = marketAddresses.get(0).getFeatureName(); // Only if available else return NULL

            // For the client and the market, the sub-admin area goes into the place fields and the
            // feature name into the state fields, the opposite pairing to the driver's fields.
            clientPlace.set(clientState);
            marketPlace.set(marketState);
            clientStateObs.set(clientAddreess);
            marketStateObs.set(marketAddreess);
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        //market

        GetRouteController getRouteController = new GetRouteController(orderResponse.getMarketAut() + "," + orderResponse.getMarketLng());


        // The market is the destination, so the distance returned is measured from the driver to
        // the market.
        getRouteController.setOrigin(lat + "," + lon);

        getRouteController.getRoute(new Callback<Route>() {
            @Override
            public void onResponse(@NonNull Call<Route> call, @NonNull Response<Route> response) {


                if (response.body() != null) {

                    try {
                        // Any empty list or null along this chain throws and lands in the catch
                        // below, which still starts the countdown but leaves loading true.
                        if (response.body().getRows().get(0).getElements().get(0).getDistance().getText() != null) {

                            String marketDistance = response.body().getRows().get(0).getElements().get(0).getDistance().getText();
                            // intValue drops any fraction before the division by 1000, so a value
                            // of 4523 shows as 4.523 followed by the suffix.
                            double marketDis = response.body().getRows().get(0).getElements().get(0).getDistance().getValue().intValue();
                            marketDistanceObs.set((marketDis / 1000) +"كم");

                            // Both distance texts are read up to their first space: texts
                            // beginning "2.5 " and "1.5 " give 2.5 and 1.5, so the total shows as
                            // 4.0. Without a space, indexOf returns -1, substring throws, and the
                            // catch takes over.
                            int spaceIndex1 = marketDistance.indexOf(' ');

                            int spaceIndex2 = orderResponse.getDistance().indexOf(' ');


                            Double marketDistanceDouble = Double.valueOf(marketDistance.substring(0, spaceIndex1));

                            Double clientDistanceDouble = Double.valueOf(orderResponse.getDistance().substring(0, spaceIndex2));

                            String totalDistance = String.valueOf(clientDistanceDouble + marketDistanceDouble);

                            clientDistanceObs.set(totalDistance + " ميل");


                            // This is the only path that clears loading.
                            loading.set(false);


                            startCountDown();

                        } else {
                            // A reply with no distance text gets a toast, and the countdown still
                            // starts.
                            Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
                            startCountDown();
                        }
                    } catch (Exception e) {
                        // Indexing or number-parsing errors start the countdown without a toast.
                        startCountDown();
                    }
                } else {
                    // Retrofit gives a null body for an unsuccessful HTTP status; that case still
                    // starts the countdown after the toast.
                    Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
                    startCountDown();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Route> call, @NonNull Throwable t) {

                Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
                startCountDown();

            }
        });


    }

    /**
     * Starts the countdown once the route reply or failure is in, unless the request was already
     * accepted or rejected meanwhile.
     */
    private void startCountDown() {
        if (isFinished.get())
            return;
        // Runs 17000 ms in steps of 1000 ms; counter shows whole seconds left by integer division,
        // so 15400 ms left shows 15.
        countDownTimer = new CountDownTimer(17000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                counter.set(millisUntilFinished / 1000 + "");

            }


            @Override
            public void onFinish() {

                // Running out of time rejects the request just as the reject button does, but
                // without writing the finishOrder flag.
                AppSocketListener.getInstance().emit(SocketEventConstants.rejectRequest, orderResponse.getId());

                isFinished.set(true);
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }.start();
    }

    public void onRejectClicked(View view) {

        // Stores the string "true" under FinishFlag in the finishOrder preferences before the
        // rejection is sent.
        SharedPreferences finishOrderSP = view.getContext().getSharedPreferences("finishOrder", Context.MODE_PRIVATE);
        SharedPreferences.Editor editFinish = finishOrderSP.edit();
        editFinish.putString("FinishFlag", "true");
        editFinish.apply();


        AppSocketListener.getInstance().emit(SocketEventConstants.rejectRequest, orderResponse.getId());
        isFinished.set(true);
        // the timer is only created once the route reply is in; isFinished keeps a later one
        // from starting it
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mediaPlayer.stop();
        mediaPlayer.release();


    }


    public void onAcceptClicked(final View view) {

        // Expects the driver's profile stored as JSON under customerResponse in the login
        // preferences; its id goes to the controller together with the order id.
        SharedPreferences loginPreferences = view.getContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        String json = loginPreferences.getString("customerResponse", "");

        final DriverResponse driverResponse = new Gson().fromJson(json, DriverResponse.class);
        OrderProcessController orderProcessController = new OrderProcessController(orderResponse.getId(), driverResponse.getId());

        orderProcessController.addDriverToOrder(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {


                // Retrofit returns a null body for an unsuccessful HTTP status, so only a
                // successful reply with a body counts as an acceptance.
                if (response.body() != null) {


                    // The timer is cancelled first, so its onFinish cannot reject an order that
                    // has already been accepted; isFinished keeps a later route reply from
                    // starting one.
                    isFinished.set(true);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    mediaPlayer.stop();
                    mediaPlayer.release();


                    Toast.makeText(view.getContext(), R.string.trip_start, Toast.LENGTH_LONG).show();

                    // userJoined carries the order id, the driver's image, DRIVER_TYPE and the
                    // driver id, and is emitted before acceptRequest.
                    AppSocketListener.getInstance().emit(SocketEventConstants.userJoined, orderResponse.getId(), driverResponse.getPersonalImg(),DRIVER_TYPE,driverResponse.getId());

                    AppSocketListener.getInstance().emit(SocketEventConstants.acceptRequest, orderResponse.getId());


                    // These three preference files record the ongoing order: a flag, its id and
                    // its start time.
                    SharedPreferences onGoingRequest = activity.getSharedPreferences("onGoingRequest", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = onGoingRequest.edit();
                    editor.putBoolean("onGoingRequest", true);
                    editor.apply();


                    SharedPreferences requestID = activity.getSharedPreferences("requestID", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editRequestID = requestID.edit();
                    editRequestID.putString("requestID", orderResponse.getId());
                    editRequestID.apply();


                    Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int min = c.get(Calendar.MINUTE);
                    int sec = c.get(Calendar.SECOND);

                    // The start time is in seconds since midnight: 14:05:30 gives 14*3600 + 5*60 +
                    // 30 = 50730.
                    int startTime = hour*60*60+min*60+sec;

                    SharedPreferences startTimeSp = activity.getSharedPreferences("startTime", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editStart = startTimeSp.edit();
                    editStart.putInt("startTime", startTime);
                    editStart.apply();


                    Intent intent = new Intent(view.getContext(), GoToMarketActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes the activities already in the
                    // task, so Back does not return to the request, and finish also closes this
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("requestID", orderResponse.getId());
                    intent.putExtra("lon", lon);
                    intent.putExtra("lat", lat);
                    view.getContext().startActivity(intent);
                    activity.finish();


                } else {

                    Toast.makeText(view.getContext(), R.string.order_cannot_accepted, Toast.LENGTH_LONG).show();
                    // When the driver cannot be added to the order, the request is rejected over
                    // the socket.
                    AppSocketListener.getInstance().emit(SocketEventConstants.rejectRequest, orderResponse.getId());

                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure is handled the same way as a refused reply.
                Toast.makeText(view.getContext(), R.string.order_cannot_accepted, Toast.LENGTH_LONG).show();
                AppSocketListener.getInstance().emit(SocketEventConstants.rejectRequest, orderResponse.getId());

            }
        });


    }
}
