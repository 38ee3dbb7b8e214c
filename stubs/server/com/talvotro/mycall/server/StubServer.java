// Stand-in for the app's call server, which can't be had here: a small WebSocket server on port
// 6909 that keeps what the app sends in a folder on disk and answers from it. See README.md.
package com.talvotro.mycall.server;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

public class StubServer extends WebSocketServer {
    private final File folder;

    public StubServer(int port, File folder) {
        super(new InetSocketAddress(port));
        this.folder = folder;
        setReuseAddr(true);
        setWebSocketFactory(new DefaultWebSocketServerFactory() {
            @Override
            public WebSocketImpl createWebSocket(WebSocketAdapter adapter, List<Draft> drafts) {
                return new WebSocketImpl(adapter, drafts) {
                    private ByteBuffer end;

                    // The app closes its upload socket as soon as the file is sent: the end of the
                    // stream, seen again until the socket is closed, goes through the worker once,
                    // after the frames that came before it.
                    @Override
                    public void eot() {
                        if (end != null) {
                            return;
                        }
                        end = createBuffer();
                        try {
                            inQueue.put(end);
                            queue(this);
                        } catch (InterruptedException e) {
                            super.eot();
                        }
                    }

                    @Override
                    public void decode(ByteBuffer buffer) {
                        // The library's eot closes the connection as soon as it is called. Here it
                        // runs only when the worker reaches the queued marker, so binary data that
                        // came first is still decoded.
                        if (buffer == end) {
                            super.eot();
                        } else {
                            super.decode(buffer);
                        }
                    }
                };
            }
        });
    }

    public static void main(String[] args) {
        new StubServer(6909, new File(args.length > 0 ? args[0] : "stubs/data")).start();
    }

    @Override
    public void onStart() {
        System.out.println("stand-in listening on " + getPort() + ", folder " + folder);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JSONObject json = new JSONObject(message);
            String cmd = json.optString("cmd");
            File phone = new File(folder, "phone_" + json.optString("v1", json.optString("phone")));
            switch (cmd) {
                case "datastatus":
                    String[] kept = keptText(phone);
                    conn.send(new JSONObject().put("cmd", cmd).put("v1", kept[1] + "/" + kept[2]).toString());
                    break;
                case "datadelete":
                    for (File file : keptFiles(phone)) {
                        file.delete();
                    }
                    break;
                case "setupchange":
                    Files.write(new File(folder, phone.getName() + ".setup").toPath(), message.getBytes(StandardCharsets.UTF_8));
                    break;
                case "up":
                    conn.setAttachment(new File(phone, json.getString("filename")));
                    break;
                case "down":
                    kept = keptText(phone);
                    conn.send(new JSONObject().put("filename", json.getString("filename")).put("count", kept[1]).put("content", kept[0]).toString());
                    break;
                default:
                    File file = new File(folder, cmd);
                    if (file.isFile()) {
                        conn.send(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The bytes that follow an "up" message are that file's content. */
    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        File file = conn.getAttachment();
        if (file == null) {
            return;
        }
        conn.setAttachment(null);
        try {
            byte[] data = new byte[bytes.remaining()];
            bytes.get(data);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File[] keptFiles(File phone) {
        File[] files = phone.listFiles();
        return files == null ? new File[0] : files;
    }

    /** A phone's kept text, its line count and its file count. */
    private static String[] keptText(File phone) throws IOException {
        StringBuilder content = new StringBuilder();
        long lines = 0;
        File[] files = keptFiles(phone);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            content.append(text);
            lines += text.lines().count();
        }
        return new String[] {content.toString(), String.valueOf(lines), String.valueOf(files.length)};
    }
}
