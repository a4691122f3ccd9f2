/*
 * Stand-in for the chat (IM) server, which can't be had. A websocket server on 127.0.0.1 (handshake and
 * frames written by hand over java.net.ServerSocket) that speaks the client's protocol of
 * com.sm.im.chat.ImRequest / entity.MsgPack / entity.MsgType: every frame is one MsgPack as JSON
 * (guid, token, restUrl, content, status, bStatus, msgReply).
 *
 * What it does: "/login" logs the user in the content in and answers a token (bStatus 1001); "/ping" and
 * "/logout" are answered; "/chat/{userId}/{txt|img|mp3|mp4}" passes the message to every connection of
 * that user as a "/chat" push whose content is the Message, or keeps it as an offline message when the user
 * is not connected, and answers the sender with msgReply "1"; "/getofflinemsg/{start}/{step}" answers a
 * page of the kept offline messages, which are dropped when the client replies to it (msgReply "1");
 * "/csiddept/employee" and "/csiddept/guest" answer the known users with and without a csId;
 * "/userinfo/get/{userId}" answers that user; "/history/{userId}/[{guid}/]{limit}" answers the messages
 * passed between the two users. Every other path (groups) is answered with status 404.
 * push(...) sends a notice of the hotel system to a user as a "/push" message, the way the hotel server does.
 * A request with a token other than its connection's login token is answered with bStatus 1002.
 * It keeps every frame the clients send (received()) and every message it passed (messages()).
 */
package com.app.jdt.stub.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private ServerSocket serverSocket;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** userId -> the user's MessageUser JSON, from its login or from addUser */
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** userId -> messages kept while the user was not connected */
    private final Map<String, List<JSONObject>> offline = new ConcurrentHashMap<>();
    private final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();

    /** Starts on 127.0.0.1 at a free port. */
    public ChatServer start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        final Connection connection = new Connection(serverSocket.accept());
                        connections.add(connection);
                        Thread reader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                connection.run();
                            }
                        }, "ChatServer-connection");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        // closed by stop()
                    }
                }
            }
        }, "ChatServer-accept");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The address a client connects to, e.g. ws://127.0.0.1:40123/websocket */
    public String getUrl() {
        return "ws://127.0.0.1:" + getPort() + "/websocket";
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Connection connection : connections) {
            connection.close();
        }
    }

    /** Makes a user known (as a login would), so that it is listed and can be sent offline messages. */
    public ChatServer addUser(String messageUserJson) {
        JSONObject user = JSON.parseObject(messageUserJson);
        users.put(user.getString("userId"), user);
        return this;
    }

    /** Every frame the clients sent, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Every chat message the server passed on (as it was pushed), in order. */
    public List<JSONObject> messages() {
        return new ArrayList<>(messages);
    }

    /** The offline messages kept for a user. */
    public List<JSONObject> offlineMessages(String userId) {
        List<JSONObject> list = offline.get(userId);
        return list == null ? new ArrayList<JSONObject>() : new ArrayList<>(list);
    }

    /** True while the user has a logged-in connection. */
    public boolean isOnline(String userId) {
        return !connectionsOf(userId).isEmpty();
    }

    /** Closes the user's connections from the server side, as a dropped network would. */
    public void disconnect(String userId) {
        for (Connection connection : connectionsOf(userId)) {
            connection.close();
        }
    }

    private List<Connection> connectionsOf(String userId) {
        List<Connection> list = new ArrayList<>();
        for (Connection connection : connections) {
            if (userId != null && userId.equals(connection.userId) && connection.token != null) {
                list.add(connection);
            }
        }
        return list;
    }

    private static JSONObject answer(JSONObject request, int status) {
        JSONObject pack = new JSONObject();
        pack.put("guid", request.getString("guid"));
        pack.put("restUrl", request.getString("restUrl"));
        pack.put("status", status);
        return pack;
    }

    private void handle(Connection connection, String text) {
        received.add(text);
        JSONObject request = JSON.parseObject(text);
        String restUrl = request.getString("restUrl");
        if (restUrl == null) {
            return;
        }
        String[] parts = restUrl.split("/");
        if ("1".equals(request.getString("msgReply"))) {
            // the client's reply to a push: after the offline page it drops the kept messages
            if (restUrl.startsWith("/getofflinemsg") && connection.userId != null) {
                offline.remove(connection.userId);
            }
            return;
        }
        if ("/login".equals(restUrl)) {
            JSONObject user = JSON.parseObject(String.valueOf(request.get("content")));
            JSONObject reply = answer(request, 200);
            if (user == null || user.getString("userId") == null) {
                reply.put("status", 400);
                reply.put("bStatus", "1003");
                reply.put("bMessage", "用户信息为空");
            } else {
                users.put(user.getString("userId"), user);
                connection.userId = user.getString("userId");
                connection.token = UUID.randomUUID().toString();
                reply.put("bStatus", "1001");
                reply.put("token", connection.token);
            }
            connection.send(reply);
            return;
        }
        if (connection.token == null || !connection.token.equals(request.getString("token"))) {
            JSONObject reply = answer(request, 401);
            reply.put("bStatus", "1002");
            reply.put("bMessage", "未登录");
            connection.send(reply);
            return;
        }
        if ("/ping".equals(restUrl)) {
            connection.send(answer(request, 200));
        } else if ("/logout".equals(restUrl)) {
            connection.send(answer(request, 200));
            connection.token = null;
        } else if (parts.length == 4 && "chat".equals(parts[1])) {
            passMessage(connection, request, parts[2], parts[3]);
        } else if (parts.length == 4 && "getofflinemsg".equals(parts[1])) {
            int start = Integer.parseInt(parts[2]);
            int step = Integer.parseInt(parts[3]);
            List<JSONObject> kept = offlineMessages(connection.userId);
            JSONObject page = new JSONObject();
            page.put("count", kept.size());
            page.put("start", start);
            page.put("step", step);
            page.put("list", kept.subList(Math.min(start, kept.size()), Math.min(start + step, kept.size())));
            JSONObject reply = answer(request, 200);
            reply.put("content", page);
            connection.send(reply);
        } else if ("/csiddept/employee".equals(restUrl) || "/csiddept/guest".equals(restUrl)) {
            boolean employees = restUrl.endsWith("employee");
            JSONArray list = new JSONArray();
            for (JSONObject user : users.values()) {
                String csId = user.getString("csId");
                if (employees == (csId != null && !csId.isEmpty())) {
                    list.add(user);
                }
            }
            JSONObject reply = answer(request, 200);
            reply.put("content", list);
            connection.send(reply);
        } else if (parts.length == 4 && "userinfo".equals(parts[1]) && "get".equals(parts[2])) {
            JSONObject user = users.get(parts[3]);
            JSONObject reply = answer(request, user == null ? 404 : 200);
            reply.put("content", user == null ? "没有这个用户" : user);
            connection.send(reply);
        } else if ((parts.length == 4 || parts.length == 5) && "history".equals(parts[1])) {
            String other = parts[2];
            String before = parts.length == 5 ? parts[3] : null;
            int limit = Integer.parseInt(parts[parts.length - 1]);
            List<JSONObject> between = new ArrayList<>();
            for (JSONObject message : messages) {
                if (before != null && before.equals(message.getString("guid"))) {
                    break;
                }
                String sender = message.getString("sender");
                String receiver = message.getString("receiver");
                if ((connection.userId.equals(sender) && other.equals(receiver))
                        || (connection.userId.equals(receiver) && other.equals(sender))) {
                    between.add(message);
                }
            }
            JSONObject reply = answer(request, 200);
            reply.put("content", between.subList(Math.max(0, between.size() - limit), between.size()));
            connection.send(reply);
        } else {
            JSONObject reply = answer(request, 404);
            reply.put("bStatus", "4004");
            reply.put("content", "聊天服务替身不支持: " + restUrl);
            connection.send(reply);
        }
    }

    /**
     * A notice of the hotel system to a user (what the hotel server sends through the chat server), on
     * "/push/{from}/{userId}/{pushType}/txt": content is the notice's JSON text (body, orderGuid, remark ...).
     */
    public void push(String from, String userId, String pushType, String title, String content) {
        String restUrl = "/push/" + from + "/" + userId + "/" + pushType + "/txt";
        JSONObject message = newMessage(from, userId, restUrl, content, "txt");
        message.put("title", title);
        message.put("messageName", title);
        deliver(message);
    }

    private JSONObject newMessage(String from, String to, String restUrl, String content, String contentType) {
        JSONObject user = users.get(from);
        long now = System.currentTimeMillis();
        JSONObject message = new JSONObject();
        message.put("guid", "{" + UUID.randomUUID() + "}");
        message.put("sender", from);
        message.put("receiver", to);
        message.put("restUrl", restUrl);
        message.put("content", content);
        message.put("contentType", contentType);
        message.put("messageName", user == null ? null : user.getString("userName"));
        message.put("messageLogo", user == null ? null : user.getString("logoPath"));
        message.put("sendTime", now);
        message.put("creatTime", now);
        return message;
    }

    /** One-to-one message: pushed to the receiver's connections, or kept for it; the sender gets msgReply 1. */
    private void passMessage(Connection from, JSONObject request, String to, String contentType) {
        JSONObject message = newMessage(from.userId, to, request.getString("restUrl"),
                request.get("content") == null ? "" : String.valueOf(request.get("content")), contentType);
        deliver(message);
        JSONObject reply = answer(request, 200);
        reply.put("msgReply", "1");
        from.send(reply);
    }

    /** Pushes the message to every connection of its receiver, or keeps it offline when there is none. */
    private void deliver(JSONObject message) {
        messages.add(message);
        String to = message.getString("receiver");
        List<Connection> targets = connectionsOf(to);
        if (targets.isEmpty()) {
            List<JSONObject> kept = offline.get(to);
            if (kept == null) {
                kept = new CopyOnWriteArrayList<>();
                offline.put(to, kept);
            }
            kept.add(message);
        }
        for (Connection target : targets) {
            JSONObject push = new JSONObject();
            push.put("guid", "{" + UUID.randomUUID() + "}");
            push.put("restUrl", message.getString("restUrl"));
            push.put("status", 200);
            push.put("content", message);
            target.send(push);
        }
    }

    /** One websocket connection: the handshake, then one MsgPack a text frame. */
    private class Connection {
        private final Socket socket;
        private OutputStream out;
        volatile String userId;
        volatile String token;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) {
                    close();
                    return;
                }
                DataInputStream data = new DataInputStream(in);
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                while (true) {
                    int b0 = data.read();
                    if (b0 < 0) {
                        break;
                    }
                    int b1 = data.readUnsignedByte();
                    int opcode = b0 & 0x0F;
                    long length = b1 & 0x7F;
                    if (length == 126) {
                        length = data.readUnsignedShort();
                    } else if (length == 127) {
                        length = data.readLong();
                    }
                    byte[] mask = new byte[4];
                    // Client frames are read here whether masked or not; a server held to the
                    // websocket standard closes the connection on an unmasked client frame,
                    // because clients must mask every frame.
                    if ((b1 & 0x80) != 0) {
                        data.readFully(mask);
                    }
                    byte[] payload = new byte[(int) length];
                    data.readFully(payload);
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                    if (opcode == 8) {
                        sendFrame(8, payload);
                        break;
                    } else if (opcode == 9) {
                        sendFrame(10, payload);
                    } else if (opcode == 1 || opcode == 0) {
                        message.write(payload);
                        if ((b0 & 0x80) != 0) {
                            String text = new String(message.toByteArray(), StandardCharsets.UTF_8);
                            message.reset();
                            try {
                                handle(this, text);
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                close();
            }
        }

        /**
         * Only Sec-WebSocket-Key is read; the Upgrade, Connection and Sec-WebSocket-Version
         * headers that a standard websocket server checks are ignored, so any request carrying a
         * key is upgraded.
         */
        private boolean handshake(InputStream in) throws IOException {
            String key = null;
            StringBuilder line = new StringBuilder();
            while (true) {
                int c = in.read();
                if (c < 0) {
                    return false;
                }
                if (c == '\n') {
                    String header = line.toString().trim();
                    line.setLength(0);
                    if (header.isEmpty()) {
                        break;
                    }
                    int colon = header.indexOf(':');
                    if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                        key = header.substring(colon + 1).trim();
                    }
                } else {
                    line.append((char) c);
                }
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            } catch (Exception e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return true;
        }

        void send(JSONObject pack) {
            try {
                sendFrame(1, JSON.toJSONString(pack).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        private synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) {
                    frame.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        void close() {
            connections.remove(this);
            token = null;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
