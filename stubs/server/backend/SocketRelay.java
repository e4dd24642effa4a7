// Stand-in for the app's chat server (the socket.io server util/AppSocketListener connects to): a
// netty-socketio relay between the driver and the customer of an order, writing into BackendStore.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.MultiTypeEventListener;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * The socket.io relay on 127.0.0.1 (events and arguments: SocketEventConstants). A socket joins the
 * room of an order with userJoined(orderId, image, type, userId) (type 1 = driver, named by its
 * image; anyone else is the customer, named "user"); the events it sends later act on that order.
 * Every event received is recorded on its order (BackendStore.recordEvent).
 * - sendMessage(type, text): stored in the order's chat history, newMessage(type, text, name,
 *   yyyy-MM-ddTHH:mm:ss) to the whole room;
 * - sendStatus(type, text): newStatus(type, text, name) to the others;
 * - sentReceipt(image, orderCost, deliveryCost, totalCost, imageUrl): the order's bill, and
 *   newReceipt(orderCost, deliveryCost, totalCost, imageUrl) to the whole room (the app's chat
 *   history shows no bill rows, so none is added there);
 * - acceptRequest(id), rejectRequest(id): passed with the id to the others in that order's room;
 *   itemReady(), requestReady(): passed to the others;
 * - cancelRequest() from the customer: the order gets status 3, requestCancelled() to the whole room.
 */
public class SocketRelay {

    private static final int DRIVER_TYPE = 1;
    private static final String MEMBER = "member";

    private final BackendStore store;
    private SocketIOServer server;
    private int port;

    /** Who a socket is: the order it joined, its name in the chat, its type. */
    private static final class Member {
        final String orderId;
        final String name;
        final int type;

        Member(String orderId, String name, int type) {
            this.orderId = orderId;
            this.name = name;
            this.type = type;
        }
    }

    public SocketRelay(BackendStore store) {
        this.store = store;
    }

    public int port() {
        return port;
    }

    /** Binds 127.0.0.1:port (0 = a free port). */
    public void start(int port) {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        this.port = port;

        on("userJoined", (client, args, ack) -> {
            String orderId = args.get(0);
            int type = args.<Integer>get(2);
            Member old = client.get(MEMBER);
            if (old != null && !old.orderId.equals(orderId)) {
                client.leaveRoom(old.orderId);
            }
            client.set(MEMBER, new Member(orderId, type == DRIVER_TYPE ? args.get(1) : "user", type));
            client.joinRoom(orderId);
            record(orderId, "userJoined", args);
        }, String.class, String.class, Integer.class, String.class);

        on("sendMessage", (client, args, ack) -> {
            Member m = member(client, "sendMessage", args);
            if (m == null) {
                return;
            }
            int type = args.<Integer>get(0);
            String text = args.get(1);
            String dateTime = BackendStore.chatNow();
            JsonObject msg = new JsonObject();
            msg.addProperty("type", type);
            msg.addProperty("username", m.name);
            msg.addProperty("message", text);
            msg.addProperty("dateTime", dateTime);
            store.addChatMessage(m.orderId, msg);
            server.getRoomOperations(m.orderId).sendEvent("newMessage", type, text, m.name, dateTime);
        }, Integer.class, String.class);

        on("sendStatus", (client, args, ack) -> {
            Member m = member(client, "sendStatus", args);
            if (m != null) {
                server.getRoomOperations(m.orderId).sendEvent("newStatus", client, args.get(0), args.get(1), m.name);
            }
        }, Integer.class, String.class);

        on("sentReceipt", (client, args, ack) -> {
            Member m = member(client, "sentReceipt", args);
            if (m == null) {
                return;
            }
            double orderCost = args.<Double>get(1);
            double deliveryCost = args.<Double>get(2);
            double totalCost = args.<Double>get(3);
            String imageUrl = args.get(4);
            store.setBill(m.orderId, orderCost, deliveryCost, totalCost, imageUrl);
            server.getRoomOperations(m.orderId).sendEvent("newReceipt", orderCost, deliveryCost, totalCost, imageUrl);
        }, String.class, Double.class, Double.class, Double.class, String.class);

        for (String event : new String[]{"acceptRequest", "rejectRequest"}) {
            on(event, (client, args, ack) -> {
                String orderId = args.get(0);
                record(orderId, event, args);
                server.getRoomOperations(orderId).sendEvent(event, client, orderId);
            }, String.class);
        }

        for (String event : new String[]{"itemReady", "requestReady"}) {
            on(event, (client, args, ack) -> {
                Member m = member(client, event, args);
                if (m != null) {
                    server.getRoomOperations(m.orderId).sendEvent(event, client);
                }
            });
        }

        on("cancelRequest", (client, args, ack) -> {
            Member m = member(client, "cancelRequest", args);
            if (m != null && m.type != DRIVER_TYPE) {
                store.setOrderStatus(m.orderId, 3);
                server.getRoomOperations(m.orderId).sendEvent("requestCancelled");
            }
        });

        server.start();
    }

    private void on(String event, MultiTypeEventListener listener, Class<?>... argTypes) {
        server.addMultiTypeEventListener(event, listener, argTypes);
    }

    /** The member the socket joined as (null before userJoined); records the event on its order. */
    private Member member(SocketIOClient client, String event, MultiTypeArgs args) {
        Member m = client.get(MEMBER);
        if (m != null) {
            record(m.orderId, event, args);
        }
        return m;
    }

    private void record(String orderId, String event, MultiTypeArgs args) {
        Object[] values = new Object[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = args.get(i);
        }
        store.recordEvent(orderId, event, values);
    }
}
