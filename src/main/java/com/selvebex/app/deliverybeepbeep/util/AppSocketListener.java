/*
 * Holds one lazily created Socket.IO client that the chat screens share to send events and to
 * receive the order's events. getInstance builds it on the first call, and emit hands events
 * straight to the socket. Each of the four handler methods adds a listener for its event only if
 * the socket has none yet. Each listener unpacks the positional arguments on the socket's thread.
 * It then posts the call to whichever ChatListener is set when the post runs, so
 * setChatSocketListener must be called before events arrive.
 */
package com.selvebex.app.deliverybeepbeep.util;

import android.os.Handler;
import android.os.Looper;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

/**
 * The app's one socket to the chat relay (events: see {@link SocketEventConstants}). It connects
 * once, to the system property "deliverybeepbeep.socket" (scheme://host:port, default the
 * server of ApiClient), and hands the events of the order to the current {@link ChatListener} on
 * the main thread.
 */
public class AppSocketListener {
    /**
     * Built once by getInstance under the class lock and never reset.
     */
    private static AppSocketListener instance;
    private Socket socket;
    private ChatListener chatListener;
    /**
     * Bound to the main looper so the ChatListener callbacks run on the UI thread, not on the
     * socket's event thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppSocketListener() {
        IO.Options options = new IO.Options();
        // websocket only: the polling-to-websocket upgrade can lose an event sent right after
        // the connection
        options.transports = new String[]{WebSocket.NAME};
        try {
            // The system property overrides the default server, and a malformed URI is rethrown
            // unchecked, so getInstance throws rather than return an instance without a socket.
            socket = IO.socket(System.getProperty("deliverybeepbeep.socket", "http://203.0.113.1:7000"), options);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        // The single connection is opened on the first getInstance call, and nothing in this class
        // disconnects it.
        socket.connect();
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot build two sockets.
     */
    public static synchronized AppSocketListener getInstance() {
        if (instance == null) {
            instance = new AppSocketListener();
        }
        return instance;
    }

    public void emit(String event, Object... args) {
        socket.emit(event, args);
    }

    public void setChatSocketListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }

    public void getNewMessageHandler() {
        // The hasListeners guard keeps screens that register again from stacking a second
        // listener, which would deliver each message twice.
        if (!socket.hasListeners(SocketEventConstants.newMessage)) {
            socket.on(SocketEventConstants.newMessage, args -> {
                // Casting to Number and taking intValue accepts both an Integer and a Double type
                // (2.0 becomes 2), and String.valueOf turns a null argument into the text "null".
                int type = ((Number) args[0]).intValue();
                String message = String.valueOf(args[1]);
                String senderName = String.valueOf(args[2]);
                String dateTime = String.valueOf(args[3]);
                mainHandler.post(() -> chatListener.onGetMessage(type, message, senderName, dateTime));
            });
        }
    }

    public void getNewStatusHandler() {
        if (!socket.hasListeners(SocketEventConstants.newStatus)) {
            socket.on(SocketEventConstants.newStatus, args -> {
                int type = ((Number) args[0]).intValue();
                String status = String.valueOf(args[1]);
                String senderName = String.valueOf(args[2]);
                mainHandler.post(() -> chatListener.onGetStatus(type, status, senderName));
            });
        }
    }

    public void getNewReceiptHandler() {
        if (!socket.hasListeners(SocketEventConstants.newReceipt)) {
            socket.on(SocketEventConstants.newReceipt, args -> {
                // The costs are kept as text, so 12.5 arrives as "12.5", and a null imageUrl
                // becomes the string "null".
                String orderCost = String.valueOf(args[0]);
                String deliveryCost = String.valueOf(args[1]);
                String totalCost = String.valueOf(args[2]);
                String imageUrl = String.valueOf(args[3]);
                mainHandler.post(() -> chatListener.getReceipt(orderCost, deliveryCost, totalCost, imageUrl));
            });
        }
    }

    public void RequestCancelledHandler() {
        if (!socket.hasListeners(SocketEventConstants.requestCancelled)) {
            // The event carries no arguments, so args is ignored.
            socket.on(SocketEventConstants.requestCancelled, args ->
                    mainHandler.post(() -> chatListener.onGetRequestCancelled()));
        }
    }
}
