/*
 * Shows the app's main screen and holds the connection to the call server. Entering a name on the
 * login panel switches to a panel that shows it, and buttons open the call-data, call-settings and
 * help screens or close the app. While the screen is being created it also opens a WebSocket to
 * port 6909 on the host given by the server_ip resource. The only message it acts on is a
 * datastatus reply, whose v1 text becomes the counter.
 */
package com.talvotro.mycall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

// 메인화면
public class MainActivity extends AppCompatActivity {
    /**
     * Set to the most recently created instance, so code that holds no reference to this activity
     * can still reach its fields.
     */
    public static Context context_main;
    /**
     * Stays null when the server address can't be parsed, because onCreate returns before building
     * it.
     */
    WebSocketClient mWebSocketClient;
    String serverIP;
    /**
     * The trimmed login text. It is null until OK is pressed, although the socket is already
     * connecting by then.
     */
    String cid;

    String callInfor;
    String setupInfor;
    String helpInfor;

    TextView btn1, btn2, btn3, btn4;
    TextView textCounter;

    boolean btn1_record, btn2_record, btn3_record, btn4_record;
    boolean rejectYN, autocallYN;
    /**
     * Defaults to 30. The settings test shows the Sub2 screen changing this value, rejectYN and
     * the button labels on this instance.
     */
    int timeoutSec = 30;

    EditText name;
    TextView myphone;
    LinearLayout loginView, loginOK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setTitle("마이콜");

        // Assigned before any listener or socket exists, so the other screens can find this
        // instance as soon as they open.
        context_main = this;

        serverIP = getString(R.string.server_ip);
        callInfor = getString(R.string.call_infor);
        setupInfor = getString(R.string.setup_infor);
        helpInfor = getString(R.string.help_infor);

        btn1 = findViewById(R.id.button1);
        btn2 = findViewById(R.id.button2);
        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        textCounter = findViewById(R.id.tv_counter);

        name = findViewById(R.id.name);
        myphone = findViewById(R.id.myphone);
        loginView = findViewById(R.id.loginView);
        loginOK = findViewById(R.id.loginOK);

        // 로그인
        findViewById(R.id.ok_Button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no check for empty input: a blank name still swaps the panels and
                // leaves cid as an empty string.
                cid = name.getText().toString().trim();
                Log.i("DEBUG", "로그인 : " + cid);
                myphone.setText(cid);
                loginView.setVisibility(View.GONE);
                loginOK.setVisibility(View.VISIBLE);
            }
        });

        // 호출자료
        findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Sub1Activity.class));
            }
        });

        // 통화설정
        findViewById(R.id.button6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Sub2Activity.class));
            }
        });

        // 사용설명
        findViewById(R.id.myinfor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Sub4Activity.class));
            }
        });

        // 종료
        findViewById(R.id.finish_Button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 서버연결
        URI uri;
        // The listeners above are registered first, so the buttons still work when this parse
        // fails and the method returns.
        try {
            String tmpServer = "ws://" + serverIP + ":6909";
            Log.i("DEBUG", "서버연결 시도 : " + tmpServer);
            uri = new URI(tmpServer);
        } catch (URISyntaxException e) {
            Log.i("DEBUG", "서버연결 오류");
            e.printStackTrace();
            return;
        }

        // The library runs these callbacks on its own connection thread, not on the UI thread.
        mWebSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                Log.i("DEBUG", "웹소켓 오픈됨...");
            }

            @Override
            public void onMessage(String Msg) {
                Log.i("DEBUG", "메세지 수신 : " + Msg);
                try {
                    JSONObject jsonObject = new JSONObject(Msg);
                    // optString gives an empty string when cmd is absent, so the comparison can't
                    // throw, and any other command is ignored. Example:
                    // {"cmd":"datastatus","v1":"2/1"} shows 2/1.
                    if (jsonObject.optString("cmd").equals("datastatus")) {
                        // getString throws when v1 is missing, and the catch below only prints the
                        // error, so the counter stays as it was.
                        final String counter = jsonObject.getString("v1");
                        // Views may only be touched on the UI thread, so the update is posted
                        // there. counter is final so the Runnable can capture it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textCounter.setText(counter);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClose(int i, String Msg, boolean b) {
                Log.i("DEBUG", "웹소켓 닫힘 " + Msg);
            }

            @Override
            public void onError(Exception e) {
                Log.i("DEBUG", "웹소켓 Error " + e.getMessage());
            }
        };
        // connect returns at once and the handshake finishes later, so isOpen may still be false
        // when onCreate ends.
        mWebSocketClient.connect();
    }

    // 화일명에 붙이는 현재일시
    public String getCurrentDateTime() {
        // Gives 14 digits, year first and in the device's time zone, so names stamped with it sort
        // in time order.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date());
    }
}
