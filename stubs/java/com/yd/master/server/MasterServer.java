/*
 * Stand-in for the master server (the maker's game server can't be had here): a small HTTP server
 * on 127.0.0.1 at the port of the config's master_url. Each path takes a form and answers
 * {"code":0,"data":{...}} made from the request's own values, or code 1 with a message when a
 * required value is missing or an ad order is unknown. jumpAd is its setting for skipping videos.
 */
package com.yd.master.server;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yd.master.utils.ConfigUtil;
import com.yd.master.utils.CSMasterUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MasterServer {
    private static final Map<String, String[]> REQUIRED = Map.of(
            "login", new String[]{"game_id", "channel_name", "uid", "session"},
            "order", new String[]{"game_id", "channel_name", "username", "amount", "product_id"},
            "ad_order", new String[]{"game_id", "channel_code", "username", "product_id"},
            "ad_notify", new String[]{"order_id", "order_token", "channel_name"},
            "role", new String[]{"game_id", "channel_name", "action", "role_id"});
    /**
     * "1" lets the SDK skip the video of a new ad order.
     */
    public volatile String jumpAd = "0";
    /**
     * Path and form of every request, in order of arrival.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> adOrderTokens = new ConcurrentHashMap<>();
    private final AtomicLong lastOrder = new AtomicLong();
    private final HttpServer server;

    private MasterServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static MasterServer start(Context context) throws IOException {
        return new MasterServer(URI.create(ConfigUtil.load(context).getProperty("master_url")).getPort());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        requests.add(path + " " + form);
        String reply;
        try {
            reply = new JSONObject().put("code", 0).put("data", answer(path, form)).toString();
        } catch (IllegalArgumentException | JSONException e) {
            reply = "{\"code\":1,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, Map<String, String> form) throws JSONException {
        if (!REQUIRED.containsKey(path)) {
            throw new IllegalArgumentException("unknown path " + path);
        }
        for (String key : REQUIRED.get(path)) {
            if (form.get(key) == null || form.get(key).isEmpty()) {
                throw new IllegalArgumentException("missing " + key);
            }
        }
        JSONObject data = new JSONObject();
        String orderId = path.endsWith("order") ? form.get("game_id") + "-" + lastOrder.incrementAndGet() : null;
        switch (path) {
            case "login":
                return data.put("user_name", form.get("channel_name") + "_" + form.get("uid"))
                        .put("timestamp", CSMasterUtil.getCurrentTimeStamp());
            case "order":
                return data.put("order_id", orderId).put("amount", form.get("amount")).put("ext", form.get("extra_data"));
            case "ad_order":
                String token = UUID.randomUUID().toString();
                adOrderTokens.put(orderId, token);
                return data.put("order_id", orderId).put("order_token", token).put("jump_ad", jumpAd);
            case "ad_notify":
                if (!form.get("order_token").equals(adOrderTokens.get(form.get("order_id")))) {
                    throw new IllegalArgumentException("unknown ad order " + form.get("order_id"));
                }
                return data;
            default:
                return data;
        }
    }
}
