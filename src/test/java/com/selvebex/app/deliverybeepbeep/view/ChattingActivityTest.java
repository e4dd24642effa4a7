/*
 * Drives the driver's ChattingActivity for order o5 under Robolectric while a second socket.io
 * client plays the customer through the test backend. setUp resets the store, stores the driver's
 * login, joins both sides to the order's room and waits until the store has recorded both joins.
 * After that, each test opens the screen with open(), which keeps its controller so tearDown can
 * destroy it. next() waits on the main looper for the customer's next event, because uploads
 * answer there. rows() lays out the message list so every row is bound and can be read. tearDown
 * clears the static GoToMarketInfo.buyItem flag that the bill tests set.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.ErrorPage;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

import backend.BackendServer;
import backend.BackendStore;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 25: the driver's ChattingActivity on order o5 and the customer (a second socket.io client)
 * talk through the backend replacement's relay.
 */
@RunWith(RobolectricTestRunner.class)
public class ChattingActivityTest {
    private static final String ORDER = "o5";
    private static final String DRIVER_IMAGE = "/uploads/driver-d1.png";
    /**
     * Regex for an uploaded file's URL on the local backend, on any port, with a file name that
     * starts with u, digits and a dash.
     */
    private static final String UPLOAD = "http://127\\.0\\.0\\.1:\\d+/uploads/u\\d+-";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on the socket client's thread and read by the test thread, hence a thread-safe queue.
     */
    private final BlockingQueue<String> customerGot = new LinkedBlockingQueue<>();
    /**
     * Screens opened through open(); tearDown destroys each one so their timers and socket
     * listeners stop.
     */
    private final List<ActivityController<ChattingActivity>> opened = new ArrayList<>();
    private BackendStore store;
    private Socket customer;

    @Before
    public void setUp() throws Exception {
        store = BackendServer.startForTests().store();
        store.reset();
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("customerResponse",
                "{\"_id\":\"d1\",\"fullname\":\"Omar Haddad\",\"personalImg\":\"" + DRIVER_IMAGE + "\"}").commit();
        // the device's part: media info for the voice-note rows' players
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the trip screen joined the order's room before it opened the chat
        AppSocketListener.getInstance().emit(SocketEventConstants.userJoined, ORDER, DRIVER_IMAGE, 1, "d1");
        IO.Options options = new IO.Options();
        options.transports = new String[]{WebSocket.NAME};
        customer = IO.socket(System.getProperty("deliverybeepbeep.socket"), options);
        customer.on(SocketEventConstants.newMessage, a -> customerGot.add("message " + a[0] + " " + a[1] + " " + a[2]));
        customer.on(SocketEventConstants.newStatus, a -> customerGot.add("status " + a[0] + " " + a[1] + " " + a[2]));
        customer.on(SocketEventConstants.newReceipt, a -> customerGot.add("receipt " + a[0] + " " + a[1] + " " + a[2] + " " + a[3]));
        customer.connect();
        // The customer joins as type 0; its messages reach the driver with the sender name "user".
        customer.emit(SocketEventConstants.userJoined, ORDER, "user-img", 0, "u1");
        // Waits until the store has recorded both joins, so no event is sent before both clients
        // are in the room.
        MainLooper.idleUntil(() -> Collections.frequency(store.events(ORDER), "userJoined") == 2);
    }

    @After
    public void tearDown() {
        customer.close();
        for (ActivityController<ChattingActivity> c : opened) {
            // Destroying the screen stops its timer; see timerStopsWhenTheScreenIsDestroyed.
            c.pause().stop().destroy();
        }
        // buyItem is static, so a bill test would otherwise leave it true for later tests.
        GoToMarketInfo.buyItem = false;
    }

    private ChattingActivity open() throws InterruptedException {
        // The screen reads the order id from the requestID extra.
        ActivityController<ChattingActivity> c = Robolectric.buildActivity(ChattingActivity.class,
                new Intent(app, ChattingActivity.class).putExtra("requestID", ORDER)).setup();
        opened.add(c);
        // Lets the screen's loading calls finish, so the customer name and earlier messages are
        // present on return.
        MainLooper.idleUntilCallsDone();
        return c.get();
    }

    /** What the customer got next (the main looper runs meanwhile: uploads answer there). */
    private String next() throws InterruptedException {
        MainLooper.idleUntil(() -> !customerGot.isEmpty());
        return customerGot.poll();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(ChattingActivity chat, int id) {
        return text(chat.getWindow().getDecorView(), id);
    }

    /** The chat rows as "viewType text" (text rows: the message; bill rows: the total). */
    private static List<String> rows(ChattingActivity chat) {
        RecyclerView list = chat.findViewById(R.id.messages);
        // A 20000 px tall layout binds every row; findViewHolderForAdapterPosition returns null
        // for rows that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Bill rows are recognised by their total_cost_txt view and show the total; other rows
            // use the message view.
            int id = row.findViewById(R.id.total_cost_txt) != null ? R.id.total_cost_txt : R.id.message;
            // Rows without a text view, such as voice notes, images or type 7, give only the view
            // type, e.g. "1".
            String text = row.findViewById(id) instanceof TextView ? " " + text(row, id) : "";
            rows.add(list.getAdapter().getItemViewType(i) + text);
        }
        return rows;
    }

    private static void touch(View view, int action) {
        // The arguments are down time, event time, action, x, y and meta state; only the action
        // matters to the record button.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void chatWithTheCustomer() throws Exception {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // The trip started 3725 s ago, which is 1 h 2 min 5 s, so the timer should read about
        // 1:2:5.
        app.getSharedPreferences("startTime", Context.MODE_PRIVATE).edit().putInt("startTime", seconds - 3725).commit(); // 1:2:5 ago
        ChattingActivity chat = open();

        assertEquals("Sara Adel", text(chat, R.id.client_name));
        // The minute may roll over between storing and reading, so 1:2 and 1:3 are both accepted.
        assertTrue(text(chat, R.id.timer), text(chat, R.id.timer).matches("1:[23]:\\d+"));
        // Earlier messages loaded from the store: a customer text (type 5), a driver text (type 0)
        // and a type 7 row with no text.
        assertEquals(List.of("5 Hello, please add a bottle of water", "0 Sure, on my way to the grill", "7"), rows(chat));

        ((EditText) chat.findViewById(R.id.message_input)).setText("I am at the grill");
        // Typing in the input sends status 1 "is typing…" with the driver's image as the sender.
        assertEquals("status 1 is typing… " + DRIVER_IMAGE, next());
        chat.findViewById(R.id.record).performClick();
        // A tap on record while text is typed first clears the status (type 0, empty text, hence
        // two spaces), then sends the text.
        assertEquals("status 0  " + DRIVER_IMAGE, next());
        assertEquals("message 0 I am at the grill " + DRIVER_IMAGE, next());

        customer.emit(SocketEventConstants.sendStatus, 1, "is typing…");
        MainLooper.idleUntil(() -> !text(chat, R.id.message).isEmpty());
        // The typing notice pairs the customer's name with the status text.
        assertEquals("Sara Adel is typing…", text(chat, R.id.username) + " " + text(chat, R.id.message));
        customer.emit(SocketEventConstants.sendMessage, 0, "Thank you");
        MainLooper.idleUntil(() -> rows(chat).size() == 5);
        // The driver's own message was added as row 3 and the customer's reply as row 4.
        assertEquals(List.of("0 I am at the grill", "5 Thank you"), rows(chat).subList(3, 5));
        // The relay also sends the customer's own message back to it.
        assertEquals("message 0 Thank you user", next());
    }

    @Test
    public void holdingRecordAsksForTheMicrophoneThenSendsAVoiceNote() throws Exception {
        ChattingActivity chat = open();
        View record = chat.findViewById(R.id.record);
        touch(record, MotionEvent.ACTION_DOWN);
        // Without the permission, pressing record only asks for RECORD_AUDIO.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(chat).getLastRequestedPermission().requestedPermissions);
        touch(record, MotionEvent.ACTION_UP);
        // Releasing after the refused press sends nothing.
        assertTrue(customerGot.isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(record, MotionEvent.ACTION_DOWN);
        // Holding record with the permission sends status 2, "is recording…".
        assertEquals("status 2 is recording… " + DRIVER_IMAGE, next());
        Thread.sleep(1100); // held for over a second (the app measures it on the wall clock)
        touch(record, MotionEvent.ACTION_UP);
        assertEquals("status 0  " + DRIVER_IMAGE, next());
        String voiceNote = next();
        // The recording is uploaded, then sent as a type 1 message with its .3gp URL.
        assertTrue(voiceNote, voiceNote.matches("message 1 " + UPLOAD + "voice_\\d+\\.3gp " + DRIVER_IMAGE));
        MainLooper.idleUntil(() -> rows(chat).size() == 4);
        // A voice-note row has no text view, so only its type appears.
        assertEquals("1", rows(chat).get(3));
    }

    @Test
    public void pickedImageIsUploadedAndSent() throws Exception {
        ChattingActivity chat = open();
        chat.findViewById(R.id.add_image).performClick();
        shadowOf(getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view holds a group of buttons; the first is the gallery button.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.getCustomView()).getChildAt(0);
        assertEquals(app.getString(R.string.gallery), ((TextView) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();

        String image = next();
        // The picked image is uploaded, then sent as a type 2 message with its png URL.
        assertTrue(image, image.matches("message 2 " + UPLOAD + ".*\\.png " + DRIVER_IMAGE));
        assertFalse(dialog.isShowing());
        MainLooper.idleUntil(() -> rows(chat).size() == 4);
        assertEquals("2", rows(chat).get(3));
    }

    @Test
    public void billIsSentOnceAndShownAgainOnReopening() throws Exception {
        GoToMarketInfo.buyItem = true; // set once the item is ready (GoToClientInfo)
        ChattingActivity chat = open();
        chat.findViewById(R.id.generate_bill).performClick();
        shadowOf(getMainLooper()).idle();
        View bill = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        bill.findViewById(R.id.send).performClick();
        // Sending with an empty cost only shows a toast.
        assertEquals(app.getString(R.string.you_should_enter_cost), ShadowToast.getTextOfLatestToast());

        ((EditText) bill.findViewById(R.id.cost)).setText("150");
        shadowOf(getMainLooper()).idle();
        // The total is the second child of the fifth child of the bill layout; 150 + 11 delivery =
        // 161.0.
        TextView total = (TextView) ((ViewGroup) ((ViewGroup) bill).getChildAt(4)).getChildAt(1);
        assertEquals("161.0", total.getText().toString());
        bill.findViewById(R.id.send).performClick();
        SharedPreferences cost = app.getSharedPreferences("cost", Context.MODE_PRIVATE);
        // The cost is saved under the key read from the cost_prefrence string resource.
        assertEquals("150.0", cost.getString(app.getString(R.string.cost_prefrence), ""));
        assertTrue(next().startsWith("receipt 150.0 11.0 161.0 "));
        MainLooper.idleUntil(() -> rows(chat).size() == 4);
        // The bill appears in the chat as a type 4 row showing its total.
        assertEquals("4 161.0", rows(chat).get(3));
        assertEquals("150.0 11.0 161.0", cost.getString("orderCost", "") + " " + cost.getString("deliveryCost", "")
                + " " + cost.getString("totalCost", ""));
        assertEquals(161.0, store.order(ORDER).getAsJsonObject("bill").get("totalCost").getAsDouble(), 0);

        chat.findViewById(R.id.generate_bill).performClick();
        // A second bill is refused once the cost preferences hold one, and the screen finishes.
        assertEquals(app.getString(R.string.bill_already_generated), ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
        // The reopened screen shows the stored bill as its first row.
        assertEquals("4 161.0", rows(open()).get(0));
    }

    @Test
    public void timerStopsWhenTheScreenIsDestroyed() throws Exception {
        // This controller is not added to opened, so it is destroyed here instead of in tearDown.
        ActivityController<ChattingActivity> c = Robolectric.buildActivity(ChattingActivity.class,
                new Intent(app, ChattingActivity.class).putExtra("requestID", ORDER)).setup();
        MainLooper.idleUntilCallsDone();
        TextView timer = c.get().findViewById(R.id.timer);
        c.pause().stop().destroy();
        // The timer text is cleared after destroy, so any later tick would write into it again.
        timer.setText("");
        // Advancing the looper 3 seconds would run any timer tick that was still scheduled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", timer.getText().toString());
    }

    @Test
    public void cancelDialogsNegativeButtonStopsTheRing() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer created, so the ringtone player can be found afterwards.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(p));
        open();
        customer.emit(SocketEventConstants.cancelRequest);
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The ringtone is the player created most recently, when the cancel arrived.
        MediaPlayer ring = players.get(players.size() - 1);
        assertTrue(ring.isPlaying() && ring.isLooping());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // END means the negative button released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
    }

    /** The order never loaded (an empty list, then a failed call): call, bill and typing must not crash. */
    @Test
    public void screenWorksWithoutTheOrder() throws Exception {
        GoToMarketInfo.buyItem = true;
        // The screen's calls get status 200 with the body [] while the block runs, so no order
        // data is present.
        ErrorPage.whileServed(200, "[]", () -> {
            ChattingActivity chat = open();
            assertEquals(app.getString(R.string.error_happened), ShadowToast.getTextOfLatestToast());
            chat.findViewById(R.id.call).performClick();
            chat.findViewById(R.id.generate_bill).performClick();
            customer.emit(SocketEventConstants.sendStatus, 1, "is typing…");
            customer.emit(SocketEventConstants.sendMessage, 0, "Hello?");
            MainLooper.idleUntil(() -> rows(chat).contains("5 Hello?"));
            // With no history loaded, only the new customer message forms a row; the typing status
            // adds none.
            assertEquals(List.of("5 Hello?"), rows(chat));
        });
    }

    @Test
    public void voiceNoteRowReleasesItsPlayerWhenBoundAgain() throws Exception {
        String url = "http://127.0.0.1/uploads/voice-o5.3gp";
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(p));
        ChattingActivity chat = open();
        customer.emit(SocketEventConstants.sendMessage, 1, url);
        MainLooper.idleUntil(() -> rows(chat).size() == 4);
        RecyclerView list = chat.findViewById(R.id.messages);
        // Forces every row to be bound again on the next layout.
        list.getAdapter().notifyDataSetChanged();
        rows(chat);
        List<ShadowMediaPlayer.State> states = new ArrayList<>();
        for (MediaPlayer p : players) {
            // Only players created for this voice note's URL are kept, in creation order.
            if (DataSource.toDataSource(url).equals(shadowOf(p).getDataSource())) {
                states.add(shadowOf(p).getState());
            }
        }
        // The first binding's player was released when the row was bound again; the new one is
        // prepared.
        assertEquals(List.of(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.PREPARED), states);
    }

    /** The microphone request was interrupted: the system answers with empty arrays. */
    @Test
    public void interruptedMicrophoneRequestIsIgnored() throws Exception {
        // Request code 4 with empty arrays; the test passes if the screen does not throw.
        open().onRequestPermissionsResult(4, new String[0], new int[0]);
    }

    @Test
    public void billTotalFollowsEveryEditOfTheCost() throws Exception {
        GoToMarketInfo.buyItem = true;
        ChattingActivity chat = open();
        chat.findViewById(R.id.generate_bill).performClick();
        shadowOf(getMainLooper()).idle();
        View bill = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        EditText cost = bill.findViewById(R.id.cost);
        TextView total = (TextView) ((ViewGroup) ((ViewGroup) bill).getChildAt(4)).getChildAt(1);
        cost.setText(".");
        cost.setText("150");
        // "150" loses the character at index 2, leaving "15", so the total is 15 + 11 = 26.0.
        cost.getText().delete(2, 3);
        shadowOf(getMainLooper()).idle();
        assertEquals("26.0", total.getText().toString());
        cost.getText().clear();
        shadowOf(getMainLooper()).idle();
        // An empty cost leaves only the 11.0 delivery cost in the total.
        assertEquals("11.0", total.getText().toString());
        bill.findViewById(R.id.send).performClick();
        assertEquals(app.getString(R.string.you_should_enter_cost), ShadowToast.getTextOfLatestToast());
    }

    /** The photo of one bill is not sent again with the next bill (after the first was finished). */
    @Test
    public void nextBillCarriesNoPhotoOfTheLastOne() throws Exception {
        GoToMarketInfo.buyItem = true;
        ChattingActivity chat = open();
        chat.findViewById(R.id.generate_bill).performClick();
        shadowOf(getMainLooper()).idle();
        View bill = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        bill.findViewById(R.id.upload_photo).performClick();
        // The log entry under the tag imageUrl is awaited as the sign that the photo upload
        // finished.
        MainLooper.idleUntil(() -> !ShadowLog.getLogsForTag("imageUrl").isEmpty());
        ((EditText) bill.findViewById(R.id.cost)).setText("150");
        bill.findViewById(R.id.send).performClick();
        String first = next();
        assertTrue(first, first.matches("receipt 150.0 11.0 161.0 " + UPLOAD + ".*\\.png"));
        MainLooper.idleUntil(() -> rows(chat).size() == 4);

        // Clearing the saved bill lets a second bill be generated instead of being refused.
        app.getSharedPreferences("cost", Context.MODE_PRIVATE).edit().clear().commit();
        chat.findViewById(R.id.generate_bill).performClick();
        shadowOf(getMainLooper()).idle();
        bill = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        ((EditText) bill.findViewById(R.id.cost)).setText("20");
        bill.findViewById(R.id.send).performClick();
        // 20 + 11 = 31.0, and the image URL of the first bill is not carried over, so it is null.
        assertEquals("receipt 20.0 11.0 31.0 null", next());
    }
}
