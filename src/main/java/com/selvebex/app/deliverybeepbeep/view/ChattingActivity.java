/*
 * Runs the chat screen for a single delivery request between the driver and the customer. onCreate
 * reads the request id, wires the views, starts a once-per-second trip timer and shows any bill
 * already stored. It then loads the chat history and the order, and registers this activity as the
 * socket chat listener. Outgoing text, voice, image, status and receipt events all go through
 * AppSocketListener.emit. Incoming socket callbacks hop to the main thread and append to
 * mMessages, the list shared with MessageAdapter. The "cost" preferences carry the bill between
 * getReceipt, getBill and the generate-bill check, and the cancellation dialog clears them when
 * the trip ends.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.adapter.MessageAdapter;
import com.selvebex.app.deliverybeepbeep.controller.ChatHistoryController;
import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.controller.UploadFileController;
import com.selvebex.app.deliverybeepbeep.dialogue.CameraGalleryDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.GenerateBillDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.ItemDetail;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.Message;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.util.AddBillToChat;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.ChatListener;
import com.selvebex.app.deliverybeepbeep.util.GetImgUrlEventBus;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.util.VoiceRecorder;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * {@link ChattingActivity} implement
 * <ul>OnTouchListener</ul>
 * <ul>OnClickListener</ul>
 * <ul>TextWatcher</ul>
 * <ul>ChatListener</ul>
 *
 * the message user Chatting or request details to show
 *
 * @see OrderResponse
 * @see ItemDetail
 * @see Message
 */

public class ChattingActivity extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener, TextWatcher, ChatListener {

    /**
     * Request code passed to requestPermissions for the microphone.
     */
    private static final int REQUEST_MICROPHONE = 4;
    /**
     * Backing list handed to MessageAdapter in onCreate; each add method appends here and then
     * notifies the adapter of the new last position, so both must change together.
     */
    private List<Message> mMessages = new ArrayList<>();
    private RecyclerView mMessagesView;
    private ImageButton recordButton;
    private EditText mInputMessageView;
    private RecyclerView.Adapter mAdapter;
    /**
     * True once a typing status has been emitted for the current non-empty input; onTextChanged
     * uses it to emit that status once per stretch of typing, and attemptSendMessage resets it.
     */
    private boolean mTyping = false;
    private TextView backtv, camera, timer;
    private VoiceRecorder voiceRecorder;
    private ImageView callImage, detailsImage;
    private TextView details, call, nameText, clientName, messageText;
    private LinearLayout generateBill;
    private OrderResponse orderResponse;
    /**
     * Status texts loaded from resources in onCreate and sent with sendStatus codes 2 (recording)
     * and 1 (typing).
     */
    private String IS_RECORDING, IS_TYPING;
    private static final String TAG = "MainFragment";
    Runnable timerRunnable;
    Handler timerHandler;
    String requestID;
    /**
     * Wall-clock time of the ACTION_DOWN that started a recording, compared on ACTION_UP to drop
     * short recordings.
     */
    long millis;
    /**
     * Created anew for each cancellation dialog and stopped and released by whichever dialog
     * button is pressed.
     */
    MediaPlayer mediaPlayer;
    /**
     * Parsed from the JSON string saved under "customerResponse" in the "login" preferences; its
     * full name and personalImg are compared with incoming sender names.
     */
    DriverResponse driverResponse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);

        Intent intent = getIntent();

        // An id passed in the intent wins; otherwise the id kept in the "requestID" preferences is
        // used, or "" when none is stored.
        if (intent.hasExtra("requestID")) {
            requestID = intent.getStringExtra("requestID");
        } else {
            requestID = getSharedPreferences("requestID", Context.MODE_PRIVATE).getString("requestID", "");
        }
        try {
            // A "cancel" extra of 1 shows the cancellation dialog at once; any exception thrown
            // while checking is ignored so setup continues.
            if (intent.hasExtra("cancel") && intent.getIntExtra("cancel", 0) == 1) {
                onGetRequestCancelled();
            }
        } catch (Exception e) {

        }
        Toolbar toolbar = findViewById(R.id.toolbar);

        ImageView backimage = toolbar.findViewById(R.id.back);
        backtv = toolbar.findViewById(R.id.backtv);
        backimage.setOnClickListener(this);
        backtv.setOnClickListener(this);

        // onTouch reads the recorded file path from the static VoiceRecorder.path after
        // stopRecording.
        voiceRecorder = new VoiceRecorder(this);
        SharedPreferences sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        driverResponse = new Gson().fromJson(sharedPreferences.getString("customerResponse", ""), DriverResponse.class);
        recordButton = findViewById(R.id.record);

        timer = findViewById(R.id.timer);
        call = findViewById(R.id.call);
        details = findViewById(R.id.details);
        detailsImage = findViewById(R.id.details_image);
        details.setOnClickListener(this);
        detailsImage.setOnClickListener(this);
        callImage = findViewById(R.id.call_img);
        call.setOnClickListener(this);
        callImage.setOnClickListener(this);

        mMessagesView = findViewById(R.id.messages);
        camera = findViewById(R.id.add_image);
        nameText = findViewById(R.id.username);
        clientName = findViewById(R.id.client_name);
        messageText = findViewById(R.id.message);
        generateBill = findViewById(R.id.generate_bill);
        mMessagesView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the same mMessages instance, so later appends only need a notify
        // call.
        mAdapter = new MessageAdapter(this, mMessages);
        mMessagesView.setAdapter(mAdapter);
        // The record button gets both listeners: onTouch handles press-and-hold recording and
        // returns false, so the click that follows ACTION_UP still sends any typed text.
        recordButton.setOnTouchListener(this);
        recordButton.setOnClickListener(this);
        camera.setOnClickListener(this);
        generateBill.setOnClickListener(this);
        mInputMessageView = findViewById(R.id.message_input);
        mInputMessageView.addTextChangedListener(this);
        IS_RECORDING = getResources().getString(R.string.is_recording);
        IS_TYPING = getResources().getString(R.string.is_typing);
        // Seconds since midnight when the trip started, compared by the timer with the current
        // seconds since midnight; 0 when absent, so the timer then shows the time since midnight.
        final int startTime = getSharedPreferences("startTime", Context.MODE_PRIVATE).getInt("startTime", 0);
        timerHandler = new Handler();
        // Shows elapsed trip time as seconds since midnight minus startTime, wrapping past
        // midnight. For example, startTime 3600 (01:00:00) and a current time of 01:02:05 (3725)
        // give 125 seconds, shown as "0:2:5". Fields are not zero-padded.
        timerRunnable = new Runnable() {

            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                int time = calendar.get(Calendar.HOUR_OF_DAY)* 60*60 + calendar.get(Calendar.MINUTE)*60
                        + calendar.get(Calendar.SECOND);

                int elapsedSeconds = (time - startTime + 24 * 60 * 60) % (24 * 60 * 60);
                // elapsedSeconds is below 86400, so the hour is below 24 and the modulo by 60
                // leaves it unchanged.
                int hour = (elapsedSeconds / 60) / 60 % 60;
                int minute = (elapsedSeconds / 60) % 60;
                int second = elapsedSeconds % 60;
                timer.setText("" + String.valueOf(hour) + ":" + String.valueOf(minute) + ":" + String.valueOf(second));
                // Reposts itself every second until onDestroy removes it.
                timerHandler.postDelayed(this, 1000);
            }
        };
        // A zero delay fills the timer label on the first pass rather than after one second.
        timerHandler.postDelayed(timerRunnable, 0);
        // The stored bill is added synchronously, so it sits above history entries, which arrive
        // later from the asynchronous call.
        getBill();
        getChatHistory();
        setData();
        // onResume repeats this registration each time the activity comes back to the foreground.
        AppSocketListener.getInstance().setChatSocketListener(this);
        AppSocketListener.getInstance().getNewMessageHandler();
        AppSocketListener.getInstance().RequestCancelledHandler();
        AppSocketListener.getInstance().getNewReceiptHandler();
        AppSocketListener.getInstance().getNewStatusHandler();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Bill and image events from the dialogs are handled only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without removing the callback the runnable would keep reposting itself after the
        // activity is gone.
        timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppSocketListener.getInstance().setChatSocketListener(this);
        AppSocketListener.getInstance().getNewMessageHandler();
        AppSocketListener.getInstance().RequestCancelledHandler();
        AppSocketListener.getInstance().getNewReceiptHandler();
        AppSocketListener.getInstance().getNewStatusHandler();
    }

    private void removeTyping(String username) {
        // Clears the typing indicator when the sender equals the driver's full name.
        if (username.equals(driverResponse.getFullname())) {
            nameText.setText("");
            messageText.setText("");
        }
    }

    /**
     * Only the first order in the response is used. orderResponse stays null until this returns,
     * and after a failure or an empty list, which is why its users check for null.
     */
    private void setData() {
        GetOrderController controller = new GetOrderController(requestID);
        controller.getOrderByID(new Callback<List<OrderResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<OrderResponse>> call, @NonNull Response<List<OrderResponse>> response) {
                if (response.body() != null && !response.body().isEmpty()) {
                    orderResponse = response.body().get(0);
                    clientName.setText(orderResponse.getUserInfo().getFullname());
                } else {
                    Toast.makeText(ChattingActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<List<OrderResponse>> call, @NonNull Throwable t) {
                Toast.makeText(ChattingActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void addBill(double orderCost, double deliveryCost, double cost, String name, String imgUrl) {
        // Type 4 is the bill entry; the total is taken as given and not recomputed from the two
        // costs.
        mMessages.add(new Message.Builder(4)
                .username(name).orderCost(orderCost).deliveryCost(deliveryCost).totalCost(cost).image(imgUrl).build());
        mAdapter.notifyItemInserted(mMessages.size() - 1);
        scrollToBottom();
    }

    private void addMessage(String username, String message, String time) {
        // A sender named exactly "user" gets type 5 and every other sender type 0; records use 6
        // and 1, images 7 and 2.
        int type = username.equals("user") ? 5 : 0;
        mMessages.add(new Message.Builder(type)
                .username(username).message(message).dateTime(time).build());
        mAdapter.notifyItemInserted(mMessages.size() - 1);
        scrollToBottom();
    }

    private void addRecord(String username, String recordUrl, String time) {
        int type = username.equals("user") ? 6 : 1;
        mMessages.add(new Message.Builder(type)
                .username(username).dateTime(time).sound(recordUrl).build());
        mAdapter.notifyItemInserted(mMessages.size() - 1);
        scrollToBottom();
    }

    private void addImage(String username, String imgUrl, String time) {
        int type = username.equals("user") ? 7 : 2;
        mMessages.add(new Message.Builder(type)
                .username(username).dateTime(time).image(imgUrl).build());
        mAdapter.notifyItemInserted(mMessages.size() - 1);
        scrollToBottom();
    }

    private void addTyping(String name, String status) {
        // An empty status clears the name as well, so the indicator disappears completely instead
        // of showing a name with no text.
        if (status.equals("")) {
            nameText.setText("");
            messageText.setText(status);
            scrollToBottom();
            return;
        }

        nameText.setText(name);
        messageText.setText(status);
        scrollToBottom();
    }

    private void scrollToBottom() {
        mMessagesView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    private void attemptSendMessage() {
        // Input is trimmed, so whitespace-only text is not sent and focus returns to the field.
        String message = mInputMessageView.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            mInputMessageView.requestFocus();
            return;
        }

        // Clearing the field triggers onTextChanged, which emits the empty status and restores the
        // microphone icon.
        mInputMessageView.setText("");
        mTyping = false;
        // Sent as type 0 text; nothing is added to mMessages here, since the list grows only from
        // the bill, history, receipts and incoming socket messages.
        AppSocketListener.getInstance().emit(SocketEventConstants.sendMessage, 0, message);
    }

    public void uploadFile(String filePath) {

        UploadFileController controller = new UploadFileController(filePath);
        controller.uploadFile(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // The response body text is emitted as a type 1 message, which addRecord
                        // shows as a recording.
                        AppSocketListener.getInstance().emit(SocketEventConstants.sendMessage, 1, response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Upload failures are only reported by a toast and a log line; the recording is
                // not retried.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                Log.i(TAG, t.getMessage());
            }
        });
    }

    private void getBill() {
        SharedPreferences sharedPreferences = getSharedPreferences("cost", Context.MODE_PRIVATE);
        String orderCost = sharedPreferences.getString("orderCost", "");
        String deliveryCost = sharedPreferences.getString("deliveryCost", "");
        String imgUrl = sharedPreferences.getString("imageUrl", "");
        // The bill is shown when either cost was stored by getReceipt. For example, "20" and "5"
        // give a total of 25.0, added with an empty username.
        if (!orderCost.equals("") || !deliveryCost.equals("")) {
            double orderPrice = Double.valueOf(orderCost);
            double deliveryPrice = Double.valueOf(deliveryCost);
            double totalPrice = orderPrice + deliveryPrice;
            addBill(orderPrice, deliveryPrice, totalPrice, "", imgUrl);
        }
    }

    private void getChatHistory() {
        final ChatHistoryController controller = new ChatHistoryController(requestID);
        controller.getChatHistory(new Callback<List<Message>>() {
            @Override
            public void onResponse(@NonNull Call<List<Message>> call, @NonNull Response<List<Message>> response) {
                if (response.body() != null) {
                    // Only types 0, 1 and 2 are shown; the message field carries the text for type
                    // 0 and the media url for the others.
                    for (int i = 0; i < response.body().size(); i++) {
                        int type = response.body().get(i).getType();
                        String username = response.body().get(i).getUsername();
                        String message = response.body().get(i).getMessage();
                        String date = response.body().get(i).getDateTime();
                        switch (type) {
                            case 0:
                                addMessage(username, message, date);
                                break;
                            case 1:
                                addRecord(username, message, date);
                                break;
                            case 2:
                                addImage(username, message, date);
                                break;
                            default: break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Message>> call, @NonNull Throwable t) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddBillToChat addBillToChat) {
        // The receipt is only emitted here; it reaches the list when getReceipt is called by the
        // socket listener.
        AppSocketListener.getInstance().emit(SocketEventConstants.sentReceipt, driverResponse.getPersonalImg(),
                addBillToChat.getOrderCost(), addBillToChat.getDeliveryCost(),
                addBillToChat.getTotalCost(), addBillToChat.getImageUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageEvent(GetImgUrlEventBus getImgUrlEventBus) {
        // The uploaded image url is sent as a type 2 message.
        AppSocketListener.getInstance().emit(SocketEventConstants.sendMessage, 2, getImgUrlEventBus.getImgUrl());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_MICROPHONE:
                // An interrupted request delivers empty arrays.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.details_image:
            case R.id.details:
                // Details and calling stay inactive until setData has loaded the order.
                if (orderResponse != null) {
                    ItemDetail itemDetail = new ItemDetail((Activity) v.getContext(), orderResponse);
                    itemDetail.onCreateDialogue();
                }
                break;
            case R.id.generate_bill:
                // A bill can be generated only when GoToMarketInfo.buyItem is set and the stored
                // cost is 0 or missing (default "0.0"); any other stored value means a bill
                // exists, so the screen closes.
                if (GoToMarketInfo.buyItem) {
                    SharedPreferences sharedPreferences = getSharedPreferences("cost", Context.MODE_PRIVATE);
                    double cost = Double.valueOf(sharedPreferences.getString(v.getContext().getString(R.string.cost_prefrence), "0.0"));
                    if (cost == 0) {
                        if (orderResponse != null) {
                            GenerateBillDialogue billDialogue = new GenerateBillDialogue(this, orderResponse.getFess());
                            billDialogue.onCreateDialogue();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.bill_already_generated, Toast.LENGTH_LONG).show();
                        onBackPressed();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.make_sure_have_original_bill, Toast.LENGTH_LONG).show();
                    onBackPressed();
                }
                break;
            case R.id.back:
            case R.id.backtv:
                onBackPressed();
                break;
            case R.id.add_image:
                CameraGalleryDialogue cameraGalleryDialogue = new CameraGalleryDialogue(this, 100);
                cameraGalleryDialogue.onCreateDialogue();
                break;
            case R.id.record:
                // Clicking the record button sends typed text; attemptSendMessage does nothing
                // when the field is empty.
                attemptSendMessage();
                break;
            case R.id.call_img:
            case R.id.call:
                if (orderResponse != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the customer's number filled in; it
                    // does not place the call.
                    intent.setData(Uri.parse("tel:" + orderResponse.getUserInfo().getMobile()));
                    v.getContext().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.v("Recording", "start");
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // Without the microphone permission the first press only asks for it and
                    // records nothing.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_MICROPHONE);
                } else {
                    millis = System.currentTimeMillis();
                    // Status code 2 tells the other side that a recording is in progress.
                    AppSocketListener.getInstance().emit(SocketEventConstants.sendStatus, 2, IS_RECORDING);
                    voiceRecorder.startRecording();
                    recordButton.setImageDrawable(getResources().getDrawable(R.drawable.arrow_));
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.v("Recording", "stop");
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    voiceRecorder.stopRecording();
                    // This is the same empty status that onTextChanged sends for cleared input,
                    // which ends the indicator on the other side.
                    AppSocketListener.getInstance().emit(SocketEventConstants.sendStatus, 0, "");
                    recordButton.setImageDrawable(getResources().getDrawable(R.drawable.microphone121));

                    // Recordings of one second or less are not uploaded
                    if (System.currentTimeMillis() - millis > 1000) {
                        // An empty path means no file was recorded, so nothing is uploaded.
                        if (!VoiceRecorder.path.equals(""))
                            uploadFile(VoiceRecorder.path);
                    }
                }
                break;
        }
        // Returning false lets the click listener fire after the touch.
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing "hi" emits status 1 only at "h", because mTyping is then true;
        // deleting back to "" emits status 0 and allows the next keystroke to emit 1 again.
        if (mInputMessageView.getText().toString().equals("")) {
            AppSocketListener.getInstance().emit(SocketEventConstants.sendStatus, 0, "");
            recordButton.setImageDrawable(getResources().getDrawable(R.drawable.microphone121));
            mTyping = false;
        }
        if (!mTyping && !mInputMessageView.getText().toString().equals("")) {
            mTyping = true;
            recordButton.setImageDrawable(getResources().getDrawable(R.mipmap.right));
            AppSocketListener.getInstance().emit(SocketEventConstants.sendStatus, 1, IS_TYPING);
        }
    }

    /**
     * Called from the socket listener, so the UI work is moved to the main thread. The shown name
     * always comes from the order's customer, not from the name argument, so nothing is shown
     * before the order has loaded.
     */
    @Override
    public void onGetStatus(int type, String status, String senderName) {
        runOnUiThread(() -> {
            if (orderResponse != null) {
                addTyping(orderResponse.getUserInfo().getFullname(), status);
            }
        });
    }

    /**
     * The notification sound plays only when the sender name differs from the driver's personalImg
     * value. Message types 0, 1 and 2 map to text, record and image, and any other type is
     * ignored.
     */
    @Override
    public void onGetMessage(int type, String message, String senderName, String dateTime) {
        runOnUiThread(() -> {
            // Any message from the person shown as typing ends their typing indicator before the
            // new entry is added.
            removeTyping(senderName);
            if (!senderName.equals(String.valueOf(driverResponse.getPersonalImg()))){
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            switch (type) {
                case 0:
                    addMessage(senderName, message, dateTime);
                    break;
                case 1:
                    addRecord(senderName, message, dateTime);
                    break;
                case 2:
                    addImage(senderName, message, dateTime);
                    break;
                default: break;
            }
        });
    }

    @Override
    public void getReceipt(String orderCost, String deliveryCost, String totalCost, String imgUrl) {
        // The entry is added on the main thread with the driver's personalImg as username, while
        // the costs are saved so that getBill shows this receipt again the next time the screen
        // opens.
        runOnUiThread(() -> addBill(Double.valueOf(orderCost), Double.valueOf(deliveryCost), Double.valueOf(totalCost), String.valueOf(driverResponse.getPersonalImg()), imgUrl));
        SharedPreferences sharedPreferences = getSharedPreferences("cost", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("totalCost", totalCost);
        editor.putString("orderCost", orderCost);
        editor.putString("deliveryCost", deliveryCost);
        editor.putString("imageUrl", imgUrl);
        editor.apply();
    }

    /**
     * Plays a looping ring until the user answers. The dialog cannot be dismissed by back or by
     * touching outside it.
     */
    @Override
    public void onGetRequestCancelled() {
        // A new player is created for each dialog and left looping until one of the two buttons
        // stops and releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.ring);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        new MaterialDialog.Builder(this)
                .content(R.string.user_cancel_request)
                .positiveText(R.string.ok)
                .positiveColor(getResources().getColor(R.color.colorPrimaryDark))
                .negativeText(R.string.cancel_)
                .onPositive((dialog, which) -> {
                            // Confirming ends the trip: it sets a finish flag and clears the bill,
                            // request id, item-ready and start-time preferences, so the next chat
                            // screen opens with no bill and a fresh timer.
                            SharedPreferences sharedPreferences = getSharedPreferences("finishOrder", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("FinishFlag", "true");
                            editor.apply();
                            getSharedPreferences("cost", Context.MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("onGoingRequest", Context.MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("requestID", Context.MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences(SocketEventConstants.onItemReady, Context.MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("startTime", Context.MODE_PRIVATE).edit().clear().apply();
                    Toast.makeText(this, R.string.your_trup_is_finished, Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, HomeActivity.class);
                    // Opening home with NEW_TASK and CLEAR_TASK leaves it as the only activity, so
                    // back does not return to this chat.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("resume", true);
                    startActivity(intent);
                    finish();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                })
                .onNegative((dialog, which) -> {
                    // Cancelling only silences the ring; the user stays on the chat screen.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                })
                .cancelable(false)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Both toolbar back views and the bill checks in onClick leave the screen through this
        // method.
        super.onBackPressed();
        finish();
    }
}
