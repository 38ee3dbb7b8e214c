/*
 * Shows help text. It first shows MainActivity's helpInfor and then asks a WebSocket server for
 * the "help" file to replace it. fileDownload builds the client on a new thread, sends the request
 * once the socket opens, and stores the first reply in content. It then signals mAfterDown, which
 * sets the text on the main thread, and closes the socket. If the connection or reply fails, the
 * helpInfor text stays.
 */
package com.talvotro.mycall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

public class Sub4Activity extends AppCompatActivity {
    TextView help_content;
    WebSocketClient webSocketClient;
    String fileName;
    String count;
    String content;

    /**
     * The Handler is created while the activity is built on the main thread, so it binds to the
     * main looper. It ignores the message code and shows whatever content holds when it runs.
     */
    Handler mAfterDown = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("DEBUG", "handleMessage : " + msg);
            Log.i("DEBUG", "viewContent에 적용 :" + content);
            help_content.setText(content);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub4);
        getSupportActionBar().setTitle("사용설명");
        help_content = findViewById(R.id.fullscreen_content);
        help_content.setMovementMethod(new ScrollingMovementMethod());
        // This text shows until the download replaces it, and remains if the download fails.
        help_content.setText(String.valueOf(((MainActivity)MainActivity.context_main).helpInfor));
        fileDownload("help");
    }
    public void fileDownload(String fullName){
        Log.i("DEBUG","전송할 파일 열기 : "+fullName);
        try{
            Thread fileDownThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    URI uri;
                    try {
                        // The address is MainActivity's serverIP on port 6909. If it can't be
                        // parsed as a URI, the thread logs the error and returns without
                        // connecting.
                        String server = "ws://"+((MainActivity)MainActivity.context_main).serverIP+":6909";
                        Log.i("DEBUG","fileDownload 서버연결 시도 : "+server);
                        uri = new URI(server);
                    } catch (URISyntaxException e) {
                        Log.i("DEBUG","fileDownload 서버연결 오류");
                        e.printStackTrace();
                        return;
                    }
                    // 웹소켓 오픈
                    webSocketClient = new WebSocketClient(uri) {
                        @Override
                        public void onOpen(ServerHandshake handshakedata) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The requested name is sent both as "filename" and as "cmd",
                                // together with MainActivity's cid as "phone".
                                jsonObject.put("filename" , fullName);
                                jsonObject.put("phone" , ((MainActivity)MainActivity.context_main).cid);
                                jsonObject.put("cmd" , fullName);
                                Log.i("DEBUG", "fileDownload 화일명 전송 : " + jsonObject.toString());
                                webSocketClient.send(jsonObject.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("DEBUG", "fileDownload 웹소켓 오픈됨...");
                        }
                        @Override
                        public void onMessage(String message) {
                            Log.i("DEBUG", "fileDownload Message 받음");
                            // content is written on the socket's thread, and the view is only
                            // touched inside mAfterDown on the main thread. The socket is closed
                            // right after, so only this first reply is shown.
                            content = message;
                            mAfterDown.sendEmptyMessage(3);
                            webSocketClient.close();
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            Log.i("DEBUG", "fileDownload 웹소켓 닫힘 "+reason);
                        }
                        @Override
                        public void onError(Exception ex) {
                            // Errors are only logged; the help view keeps its current text.
                            Log.i("DEBUG", "fileDownload 웹소켓 Error "+ex.getMessage());
                        }
                    };
                    webSocketClient.connect();
                }
            });
            fileDownThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
