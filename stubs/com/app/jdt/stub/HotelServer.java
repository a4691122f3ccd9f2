/*
 * Stand-in for the hotel server, which can't be had. A plain HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver): for each path it answers the JSON that the run or test hands it, and keeps
 * every body the app sends there, so that a run can read what the app computed. It knows no answer of
 * its own: a path that was handed nothing gets 404, which the app reads as a failed request.
 */
package com.app.jdt.stub;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HotelServer {

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String[]> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 at a free port. */
    public HotelServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The reply for a path, e.g. answer("/login", "{\"retCode\":\"100\", ...}"). */
    public HotelServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** Replies from a JSON file that maps each path to its reply (an object or array, sent as it stands). */
    public HotelServer answerFrom(File file) throws IOException {
        Map<String, Object> map = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object reply = entry.getValue();
            answer(entry.getKey(), reply instanceof String ? (String) reply : JSON.toJSONString(reply));
        }
        return this;
    }

    /** The bodies the app sent to a path, oldest first. */
    public List<String> received(String path) {
        List<String> bodies = new ArrayList<>();
        for (String[] r : received) if (r[0].equals(path)) bodies.add(r[1]);
        return bodies;
    }

    /** The last body sent to a path as form fields (or the JSON body's fields), or null if nothing came. */
    public Map<String, String> lastForm(String path) {
        List<String> bodies = received(path);
        if (bodies.isEmpty()) return null;
        String body = bodies.get(bodies.size() - 1);
        Map<String, String> form = new LinkedHashMap<>();
        if (body.startsWith("{")) {
            for (Map.Entry<String, Object> e : JSON.parseObject(body).entrySet()) {
                form.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
            return form;
        }
        form.putAll(form(body));
        return form;
    }

    /** The fields of a URL-encoded form ("a=1&b=2"); none for null. */
    static Map<String, String> form(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null) return form;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        return form;
    }

    /** Every path the app called, in order. */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (String[] r : received) paths.add(r[0]);
        return paths;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        received.add(new String[]{path, readAll(exchange.getRequestBody())});
        String reply = answers.get(path);
        byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
