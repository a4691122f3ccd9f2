/*
 * Stand-in for the AMap web service (restapi.amap.com), which the served search SDK (com.amap.api:search 6.9.2)
 * asks for POI searches around a point and for reverse geocodes; the service can't be had here. It keeps the
 * places that a run hands it and answers from them: place/around with the places within the asked radius of the
 * asked point whose name holds the keywords, nearest first; geocode/regeo with the address of the nearest place
 * within the asked radius. Any other path gets 404.
 * The SDK speaks only HTTPS to its own host: start() points that host (and no other) at this stand-in through
 * the JVM's proxy selector, and has the JVM trust a certificate for it that the JDK's keytool makes at start.
 */
package com.app.jdt.stub;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Requests reach handle only through the proxy selector that start installs, which routes just the
 * SDK's host to the tunnel socket. Each tunnel thread answers the CONNECT and pipes bytes both
 * ways to the local HTTPS server, and handle replies from the shared list that place fills. So
 * start must run before the SDK's first request, and stop puts the earlier selector back.
 */
public class AmapServer {
    private static final String HOST = "restapi.amap.com";
    private static final char[] PASSWORD = "amapstandin".toCharArray();

    private final List<JSONObject> places = new CopyOnWriteArrayList<>();
    private HttpsServer server;
    private ServerSocket tunnel;
    private ProxySelector before;

    /** The certificate's keys, made once a JVM: the JVM reads its trust store once. */
    private static SSLContext tls;

    /** Starts on 127.0.0.1 and points the SDK's host at it. */
    public AmapServer start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", this::handle);
        server.start();

        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptTunnels, "AmapServer");
        accept.setDaemon(true);
        accept.start();
        before = ProxySelector.getDefault();
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", tunnel.getLocalPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (HOST.equals(uri.getHost())) return Collections.singletonList(proxy);
                return before == null ? Collections.singletonList(Proxy.NO_PROXY) : before.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return this;
    }

    private static synchronized SSLContext tls() throws Exception {
        if (tls != null) return tls;
        File dir = Files.createTempDirectory("amap").toFile();
        File keys = new File(dir, "keys.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", HOST, "-keyalg", "RSA",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "3650", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD);
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, PASSWORD);
        trusted.setCertificateEntry(HOST, keyStore.getCertificate(HOST));
        File trustFile = new File(dir, "trust.p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trusted.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        return tls;
    }

    public void stop() throws IOException {
        if (server != null) server.stop(0);
        if (tunnel != null) tunnel.close();
        ProxySelector.setDefault(before);
    }

    /** A place the service knows, e.g. place("西湖大酒店", 30.28, 120.15, "浙江省", "杭州市", "西湖区", "北山路1号"). */
    public AmapServer place(String name, double latitude, double longitude, String province, String city,
                            String district, String address) {
        JSONObject place = new JSONObject(true);
        place.put("id", "P" + (places.size() + 1));
        place.put("name", name);
        place.put("location", longitude + "," + latitude);
        place.put("pname", province);
        place.put("cityname", city);
        place.put("adname", district);
        place.put("address", address);
        places.add(place);
        return this;
    }

    /** Takes each CONNECT the JVM sends for the SDK's host and joins it to the HTTPS server. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                final Socket client = tunnel.accept();
                new Thread(() -> join(client), "AmapServer-tunnel").start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void join(Socket client) {
        try (Socket c = client; Socket target = new Socket("127.0.0.1", server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            // The CONNECT request's head ends with an empty line.
            for (int b, tail = 0; tail != 0x0d0a0d0a && (b = in.read()) >= 0; ) tail = (tail << 8) | b;
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            c.getOutputStream().flush();
            Thread back = new Thread(() -> copy(target, c));
            back.start();
            copy(c, target);
            back.join();
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = HotelServer.form(exchange.getRequestURI().getRawQuery());
        form.putAll(HotelServer.form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JSONObject reply = null;
        // No key is checked: the real web service refuses a request without a valid key, while
        // this stub answers any request.
        if (path.endsWith("/place/around")) {
            reply = around(form);
        } else if (path.endsWith("/geocode/regeo")) {
            reply = regeo(form);
        }
        byte[] bytes = reply == null ? new byte[0] : reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject around(Map<String, String> form) {
        double[] center = point(form.get("location"));
        // All matches come back in one reply, with count equal to their number; the real
        // place/around pages its results by offset and page, which this stub ignores.
        double radius = form.containsKey("radius") ? Double.parseDouble(form.get("radius")) : 3000;
        String keywords = form.getOrDefault("keywords", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject place : places) {
            long distance = Math.round(distance(center, point(place.getString("location"))));
            // Matching is a plain substring test on the name alone, so missing keywords match
            // every place in range; the real service's types filter is ignored here.
            if (distance <= radius && place.getString("name").contains(keywords)) {
                JSONObject poi = new JSONObject(true);
                poi.putAll(place);
                poi.put("distance", String.valueOf(distance));
                found.add(poi);
            }
        }
        found.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
        JSONObject reply = ok();
        reply.put("count", String.valueOf(found.size()));
        reply.put("pois", found);
        return reply;
    }

    private JSONObject regeo(Map<String, String> form) {
        double[] center = point(form.get("location"));
        double radius = form.containsKey("radius") ? Double.parseDouble(form.get("radius")) : 1000;
        JSONObject nearest = null;
        double best = radius;
        for (JSONObject place : places) {
            double distance = distance(center, point(place.getString("location")));
            if (distance <= best) {
                best = distance;
                nearest = place;
            }
        }
        JSONObject component = new JSONObject(true);
        component.put("province", nearest == null ? "" : nearest.getString("pname"));
        component.put("city", nearest == null ? "" : nearest.getString("cityname"));
        component.put("district", nearest == null ? "" : nearest.getString("adname"));
        JSONObject regeocode = new JSONObject(true);
        // The reply holds only the formatted address and the province, city and district; the real
        // regeocode also carries fields such as township and street number, which this stub never
        // sends.
        regeocode.put("formatted_address", nearest == null ? ""
                : nearest.getString("pname") + nearest.getString("cityname") + nearest.getString("adname") + nearest.getString("address"));
        regeocode.put("addressComponent", component);
        JSONObject reply = ok();
        reply.put("regeocode", regeocode);
        return reply;
    }

    private static JSONObject ok() {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "1");
        reply.put("info", "OK");
        reply.put("infocode", "10000");
        return reply;
    }

    /** "longitude,latitude" as {latitude, longitude}. */
    private static double[] point(String location) {
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[0])};
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
