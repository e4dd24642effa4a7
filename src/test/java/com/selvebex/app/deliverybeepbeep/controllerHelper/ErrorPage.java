package com.selvebex.app.deliverybeepbeep.controllerHelper;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Puts a plain HTTP server on the backend's port for one block, answering every call with the
 * given status and text body (a proxy's error page, say), then starts the backend again.
 */
public final class ErrorPage {

    public interface Block {
        void run() throws Exception;
    }

    public static void whileServed(int status, String body, Block block) throws Exception {
        BackendServer backend = BackendServer.startForTests();
        backend.stop();
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), backend.port()), 0);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        page.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        page.start();
        try {
            block.run();
        } finally {
            page.stop(0);
            BackendServer.startForTests();
        }
    }
}
