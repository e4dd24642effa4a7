/*
 * Retrofit turns these declarations into HTTP calls, and each returns a Call that the caller must
 * execute or enqueue. Relative paths resolve against the base URL of whichever Retrofit created
 * the proxy. Paths starting with "/" keep only that Retrofit's host and replace its base path.
 * FormUrlEncoded methods send their Field values as a form body, while Query values go into the
 * URL. Typed results are decoded by the Gson converter, and ResponseBody results are left raw for
 * the caller to read and close.
 */
package com.selvebex.app.deliverybeepbeep.rest;

import com.selvebex.app.deliverybeepbeep.model.CarModel;
import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.LimitFees;
import com.selvebex.app.deliverybeepbeep.model.Message;
import com.selvebex.app.deliverybeepbeep.model.Notification;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.model.Orders;
import com.selvebex.app.deliverybeepbeep.model.Policy;
import com.selvebex.app.deliverybeepbeep.model.Route;
import com.selvebex.app.deliverybeepbeep.model.SaidAboutDriver;
import com.selvebex.app.deliverybeepbeep.model.SocialMedia;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClientInterface {

    /**
     * The password and userKey travel in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("loginDriver")
    Call<DriverResponse> getUserLogin(@Field("email") String email,
                                      @Field("password") String password,
                                      @Field("userKey") String userKey);

    /**
     * The leading slash makes this resolve to /api/app/uploadFile on the Retrofit's host, even
     * when the proxy came from the driver base.
     */
    @Multipart
    @POST("/api/app/uploadFile")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file);
    @GET("getCarModel")
    Call<List<CarModel>> getCarModels();

    /**
     * The request object is serialised to a JSON body by the Gson converter registered in
     * ApiClient.
     */
    @POST("/api/driver/Driver")
    Call<ResponseBody> addNewDriver(@Body DriverRequest driverRequest);


    @GET("GetCountries")
    Call<List<CountryCityModel>> getCountries();

    /**
     * Retrofit leaves out a Query parameter whose value is null, so a null countryId sends the
     * request with no id at all.
     */
    @GET("GetCites")
    Call<List<CountryCityModel>> getCities( @Query("id") String countryId);

    @GET("activeUser")
    Call<ResponseBody> checkCode(@Query("id") String driverId,
                                        @Query("regCode") String code);

    /**
     * The id value is URL-encoded into the path, so a slash inside it becomes %2F rather than an
     * extra path segment.
     */
    @PUT("/api/app/user/{id}/")
    Call<ResponseBody> updateUser(@Path("id") String driverId,@Body DriverResponse driverResponse);


    /**
     * statusID is an int, so it goes into the URL in decimal, for example statusID=3.
     */
    @GET("changeOrderStatus")
    Call<ResponseBody> changeOrderStatus(@Query("id") String orderId,
                                        @Query("statusID") int statusID);

    @GET("chatHistory")
    Call<List<Message>> getChatHistory(@Query("id") String requestId);


    @GET("order")
    Call<List<Orders>> getOrders(@Query("driverID") String driverId);

    @GET("saidAboutDriver")
    Call<List<SaidAboutDriver>> getSaidAboutDriver(@Query("driverID") String driverId);



    @GET("orderByID")
    Call<List<OrderResponse>> getOrderByID(@Query("id") String orderId);

    /**
     * A raw ResponseBody can be read only once and must be closed, or the connection is not
     * released.
     */
    @GET("getDriverFees")
    Call<ResponseBody> getDriverFees(@Query("id") String driverId);

    @GET("getDriverLimitFees")
    Call<LimitFees> getLimitFees(@Query("id") String driverId);

    @GET("allUserNotify")
    Call<List<Notification>> getUserNotify(@Query("id") String userID);

    @GET("checkDriverActive")
    Call<ResponseBody> CheckDriverActive(@Query("id") String userID);

    @FormUrlEncoded
    @PUT("/api/app/UpdatePassword/{id}/")
    Call<ResponseBody> updatePassword(@Path("id") String driverId,@Field("password") String password);

    /**
     * cost is written with Double.toString, so 12.5 becomes cost=12.5 and 10 becomes cost=10.0.
     */
    @GET("finishOrder")
    Call<ResponseBody> finishOrder(@Query("id") String orderID,
                     @Query("cost") double cost);

    /**
     * The annotation order does not matter here; FormUrlEncoded still makes all six Field values a
     * form body, and the int value is sent in decimal.
     */
    @POST("bankTransfer")
    @FormUrlEncoded
    Call<ResponseBody> addBankTransfer(@Field("imgPath") String imgPath,
                                       @Field("description") String des,
                                       @Field("userID") String userID,
                                       @Field("bankName") String bankName,
                                       @Field("value") int value,
                                       @Field("accountNumber") String accountNumber);
    @FormUrlEncoded
    @POST("customerServices")
    Call<ResponseBody> addCustomerService(@Field("message") String message,
                                       @Field("userType") int userType,
                                       @Field("messageType") int msgType,
                                       @Field("reciverID") String reciverID,
                                       @Field("SenderID") String senderID);

    @GET("getPhone")
    Call<ResponseBody> getPhone();

    @GET("getEmail")
    Call<ResponseBody> getEmail();

    /**
     * The card number goes in the form body rather than the URL, so request-line logging does not
     * include it.
     */
    @FormUrlEncoded
    @POST("payCredit")
    Call<ResponseBody> payCreditCard(@Field("cardNum") String cardNum,@Field("id") String driverId);

    @GET("totalDriverOrders")
    Call<ResponseBody> getTotalOrders(@Query("id") String driverID);

    @GET("howItWork")
    Call<ResponseBody> getVideoHowItWork( );

    @GET("howPaid")
    Call<ResponseBody> HowPaid( );

    @GET("policyDriver")
    Call<List<Policy>> getPolicyCustomer( );

    @GET("termsDriver")
    Call<List<Policy>> getTermsCustomer( );


    @GET("aboutAppDriver")
    Call<List<Policy>> getAboutAppCustomer( );

    @GET("checkUserIsBlock")
    Call<ResponseBody> checkUserIsBlocked(@Query("id") String driverId );

    @GET("getSocialMedia")
    Call<List<SocialMedia>> getSocialMedia( );

    @GET("GetCustomerServices")
    Call<List<Message>> getCustomerService(@Query("id") String driverId );

    /**
     * The absolute path sends this to the app API on the same host, whichever base the proxy was
     * built with.
     */
    @GET("/api/app/forgetPassword")
    Call<ResponseBody> forgetPassword(@Query("mobile") String mobile );

    @GET("totalDriverOrdersFees")
    Call<ResponseBody> getTotalDriverOrderFees(@Query("id") String driverId );

    /**
     * With ApiClient's default Google base, "json" resolves to the distance-matrix JSON endpoint.
     * The caller supplies the API key and the origin and destination strings on every call.
     */
    @GET("json")
    Call<Route> getRoute(@Query("units") String units,
                         @Query("origins") String origins,
                         @Query("destinations") String destinations,
                         @Query("key") String key);

    /**
     * This sends the order id and driver id as query values, and the raw response is left for the
     * caller to interpret.
     */
    @GET("addDriverIdToOrder")
    Call<ResponseBody> addDriverToOrder(@Query("id") String orderId,
                                        @Query("driverID") String driverID);

}
