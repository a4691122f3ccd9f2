// Stand-in for the ID card SDK's licence web service (cxfServer_A/CardAuth, newCardAuthActivation), which
// can't be had. It listens on 127.0.0.1 only and ALWAYS REFUSES: every activation gets the answer
// "Please check Serial Number", so no licence is ever granted. It keeps the last request it was sent.
package com.dalbelia.lisence.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class CardAuthServer implements Runnable {
    public static final String REFUSAL = "Please check Serial Number";

    private final ServerSocket serverSocket;
    private volatile String lastRequest;

    public CardAuthServer() throws IOException {
        serverSocket = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this, "CardAuthServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address to hand to the SDK as its licence server (it appends /cxfServer_A/CardAuth?). */
    public String getUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    public String getLastRequest() {
        return lastRequest;
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                socket.setSoTimeout(10000);
                InputStream in = socket.getInputStream();
                String head = readHead(in);
                int length = 0;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                byte[] body = new byte[length];
                int read = 0;
                while (read < length) {
                    int n = in.read(body, read, length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                lastRequest = new String(body, 0, read, StandardCharsets.UTF_8);
                byte[] answer = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                        + "<ns2:newCardAuthActivationResponse xmlns:ns2=\"http://webservice.vendor.example/\">"
                        + "<result>" + REFUSAL + "</result>"
                        + "</ns2:newCardAuthActivationResponse></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/xml;charset=UTF-8\r\nContent-Length: " + answer.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(answer);
                out.flush();
            } catch (IOException e) {
                // a closed server ends the loop; a broken request is dropped
            }
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        int c;
        while ((c = in.read()) >= 0) {
            head.write(c);
            state = (c == '\r' && (state == 0 || state == 2)) ? state + 1 : (c == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            if (state == 4) {
                break;
            }
        }
        return head.toString("US-ASCII");
    }
}
