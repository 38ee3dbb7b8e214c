/*
 * Edits the call settings held by MainActivity, which it reaches through the static
 * MainActivity.context_main, so that activity must exist before this screen starts. The settings
 * are four button labels, four record flags, a reject flag, an auto-call flag and a timeout in
 * seconds. onCreate copies the current values into the widgets and then makes every field and
 * switch call checkOkButton, which colours OK green once anything differs from MainActivity and
 * gray otherwise. OK writes the values back, sends a "setupchange" JSON message over
 * MainActivity's WebSocket client and closes the screen. Cancel only closes it.
 */
package com.talvotro.mycall;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.json.JSONObject;

public class Sub2Activity extends AppCompatActivity {
    public static Context context_sub2;

    TextView sub2SetupInfor;
    TextView sub2Ok;
    TextView sub2Cancel;
    EditText sub2Edit1;
    EditText sub2Edit2;
    EditText sub2Edit3;
    EditText sub2Edit4;
    EditText sub2Edit5;
    Switch sub2Sw1;
    Switch sub2Sw2;
    Switch sub2Sw3;
    Switch sub2Sw4;
    Switch sub2Sw5;
    Switch sub2Sw6;
    /**
     * Clicking this label adds one to the timeout field and clicking sub2Label8 subtracts one;
     * both go through editTimeout.
     */
    TextView sub2Label10; // up
    TextView sub2Label8;  //down
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub2);
        getSupportActionBar().setTitle("통화설정");
        Log.i("DEBUG", "Sub2시작 ");
        // Static handle to this screen. It is set on every create and cleared in onDestroy.
        context_sub2 = this;
        sub2Edit1 = findViewById(R.id.sub2Edit1);
        sub2Edit2 = findViewById(R.id.sub2Edit2);
        sub2Edit3 = findViewById(R.id.sub2Edit3);
        sub2Edit4 = findViewById(R.id.sub2Edit4);
        sub2Edit5 = findViewById(R.id.sub2Edit5);
        sub2Label10 = findViewById(R.id.sub2Label10); // up
        sub2Label8 = findViewById(R.id.sub2Label8); // down
        sub2Ok = findViewById(R.id.sub2Ok);
        sub2Cancel = findViewById(R.id.sub2Cancel);
        sub2SetupInfor = findViewById(R.id.sub2SetupInfor);
        // String.valueOf turns whatever setupInfor holds into the text of this scrollable info
        // view.
        sub2SetupInfor.setText(String.valueOf(((MainActivity)MainActivity.context_main).setupInfor));
        sub2SetupInfor.setMovementMethod(new ScrollingMovementMethod());
        sub2Sw1 = findViewById(R.id.sub2Sw1);
        sub2Sw2 = findViewById(R.id.sub2Sw2);
        sub2Sw3 = findViewById(R.id.sub2Sw3);
        sub2Sw4 = findViewById(R.id.sub2Sw4);
        sub2Sw5 = findViewById(R.id.sub2Sw5);
        sub2Sw6 = findViewById(R.id.sub2Sw6);
        // Labels are trimmed here, and checkOkButton compares against the same trimmed labels, so
        // padding on the main buttons does not count as a change when the screen opens.
        sub2Edit1.setText(((MainActivity)MainActivity.context_main).btn1.getText().toString().trim());
        sub2Edit2.setText(((MainActivity)MainActivity.context_main).btn2.getText().toString().trim());
        sub2Edit3.setText(((MainActivity)MainActivity.context_main).btn3.getText().toString().trim());
        sub2Edit4.setText(((MainActivity)MainActivity.context_main).btn4.getText().toString().trim());
        // The timeout is shown as a decimal string. The up/down labels, OK and checkOkButton all
        // read this text back with editTimeout, which gives the stored value for non-numeric text.
        sub2Edit5.setText(String.valueOf(((MainActivity)MainActivity.context_main).timeoutSec));
        // All widgets are filled before any listener is attached below, so loading the values
        // fires no checkOkButton call and OK keeps its layout background until the first edit.
        sub2Sw1.setChecked(((MainActivity)MainActivity.context_main).btn1_record);
        sub2Sw2.setChecked(((MainActivity)MainActivity.context_main).btn2_record);
        sub2Sw3.setChecked(((MainActivity)MainActivity.context_main).btn3_record);
        sub2Sw4.setChecked(((MainActivity)MainActivity.context_main).btn4_record);
        sub2Sw5.setChecked(((MainActivity)MainActivity.context_main).rejectYN);
        sub2Sw6.setChecked(((MainActivity)MainActivity.context_main).autocallYN);
        // Every text watcher acts only in afterTextChanged and re-checks the whole form, not just
        // the field that changed.
        sub2Edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkOkButton();
            }
        });
        sub2Edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkOkButton();
            }
        });
        sub2Edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkOkButton();
            }
        });
        sub2Edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkOkButton();
            }
        });
        sub2Edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkOkButton();
            }
        });
        // Each switch re-checks the whole form the same way. The reject switch (Sw5) and auto-call
        // switch (Sw6) share this path with the record switches.
        sub2Sw1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkOkButton();
            }
        });
        sub2Sw2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkOkButton();
            }
        });
        sub2Sw3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkOkButton();
            }
        });
        sub2Sw4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkOkButton();
            }
        });
        sub2Sw5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkOkButton();
            }
        });
        sub2Sw6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkOkButton();
            }
        });
        sub2Label10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the field reads "30" this writes "31"; if it is empty and the stored timeout
                // is 20 it writes "21". Setting the text fires the field's watcher, so OK's colour
                // updates too.
                int num = editTimeout()+1;
                sub2Edit5.setText(String.valueOf(num));
            }
        });
        sub2Label8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No lower bound is applied, so a field at 0 becomes -1.
                int num = editTimeout()-1;
                sub2Edit5.setText(String.valueOf(num));
            }
        });
        // OK is never disabled: a gray OK still writes the values and sends the message when
        // clicked.
        sub2Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)MainActivity.context_main).btn1_record = sub2Sw1.isChecked();
                ((MainActivity)MainActivity.context_main).btn2_record = sub2Sw2.isChecked();
                ((MainActivity)MainActivity.context_main).btn3_record = sub2Sw3.isChecked();
                ((MainActivity)MainActivity.context_main).btn4_record = sub2Sw4.isChecked();
                ((MainActivity)MainActivity.context_main).rejectYN = sub2Sw5.isChecked();
                ((MainActivity)MainActivity.context_main).autocallYN = sub2Sw6.isChecked();
                ((MainActivity)MainActivity.context_main).timeoutSec = editTimeout();
                ((MainActivity)MainActivity.context_main).btn1.setText(sub2Edit1.getText().toString());
                ((MainActivity)MainActivity.context_main).btn2.setText(sub2Edit2.getText().toString());
                ((MainActivity)MainActivity.context_main).btn3.setText(sub2Edit3.getText().toString());
                ((MainActivity)MainActivity.context_main).btn4.setText(sub2Edit4.getText().toString());
                //서버로 전송
                JSONObject jsonObject = new JSONObject();
                // MainActivity's fields are already updated at this point, so a failure while
                // building or sending the message below leaves the new settings in place on the
                // phone.
                try {
                    jsonObject.put("cmd", "setupchange");
                    jsonObject.put("v1", ((MainActivity)MainActivity.context_main).cid);
                    // Flags are sent as "1" or "0" strings from booleanToString.
                    jsonObject.put("v2", booleanToString(sub2Sw5.isChecked()));
                    jsonObject.put("v3", booleanToString(sub2Sw6.isChecked()));
                    // The four record flags are joined with commas in button order, for example
                    // "1,0,0,1".
                    String tempStr = booleanToString(sub2Sw1.isChecked())+","+booleanToString(sub2Sw2.isChecked())+","+booleanToString(sub2Sw3.isChecked())+","+booleanToString(sub2Sw4.isChecked());
                    jsonObject.put("v4", tempStr);
                    // The timeout goes into the JSON as a number, not a string.
                    jsonObject.put("v5", editTimeout());
                    // Each label is followed by a comma, including the last, so labels A, B, C and
                    // D give "A,B,C,D,".
                    tempStr = sub2Edit1.getText().toString()+","+sub2Edit2.getText().toString()+","+sub2Edit3.getText().toString()+","+sub2Edit4.getText().toString()+",";
                    jsonObject.put("v6", tempStr);
                    jsonObject.put("v7", "");
                    jsonObject.put("v8", "");
                    Log.i("DEBUG", "송신 : " + jsonObject.toString());
                    ((MainActivity)MainActivity.context_main).mWebSocketClient.send(jsonObject.toString());
                } catch (Exception e) {
                    // Any exception here is only printed, and finish still runs after the catch.
                    e.printStackTrace();
                }
                finish();
            }
        });
        sub2Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written back, so all edits on this screen are dropped.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is cleared only while it still points at this instance, so a newer
        // Sub2Activity that was created first keeps its own handle.
        if (context_sub2 == this) {
            context_sub2 = null;
        }
    }
    /**
     * The timeout typed in sub2Edit5. Text that is not a number, such as an emptied field, gives
     * MainActivity's stored value.
     */
    private int editTimeout(){
        try {
            return Integer.parseInt(sub2Edit5.getText().toString());
        } catch (NumberFormatException e) {
            return ((MainActivity)MainActivity.context_main).timeoutSec;
        }
    }
    /**
     * Gray means every switch, the timeout and every label match MainActivity's current values;
     * green means at least one differs. Because the timeout goes through editTimeout, an emptied
     * field counts as equal to the stored value. Labels are compared ignoring case against the
     * trimmed main-button text, so "Home" against a stored "home " stays gray, while "Home " with
     * a typed space turns green.
     */
    public void checkOkButton(){
        if(sub2Sw1.isChecked() == ((MainActivity)MainActivity.context_main).btn1_record && sub2Sw2.isChecked() == ((MainActivity)MainActivity.context_main).btn2_record &&
                sub2Sw3.isChecked() == ((MainActivity)MainActivity.context_main).btn3_record && sub2Sw4.isChecked() == ((MainActivity)MainActivity.context_main).btn4_record &&
                sub2Sw5.isChecked() == ((MainActivity)MainActivity.context_main).rejectYN && sub2Sw6.isChecked() == ((MainActivity)MainActivity.context_main).autocallYN &&
                editTimeout() == ((MainActivity)MainActivity.context_main).timeoutSec && sub2Edit1.getText().toString().equalsIgnoreCase(((MainActivity)MainActivity.context_main).btn1.getText().toString().trim()) &&
                sub2Edit2.getText().toString().equalsIgnoreCase(((MainActivity)MainActivity.context_main).btn2.getText().toString().trim()) && sub2Edit3.getText().toString().equalsIgnoreCase(((MainActivity)MainActivity.context_main).btn3.getText().toString().trim()) &&
                sub2Edit4.getText().toString().equalsIgnoreCase(((MainActivity)MainActivity.context_main).btn4.getText().toString().trim())){
            sub2Ok.setBackground(ContextCompat.getDrawable(this,R.drawable.tv_gray_rect));
        }else{
            sub2Ok.setBackground(ContextCompat.getDrawable(this,R.drawable.tv_green_rect));
        }
    }
    /**
     * Maps true to "1" and false to "0". Callers pass isChecked() results, which are never null.
     */
    private String booleanToString(Boolean checked){
        String result = "0";
        if(checked){
            result = "1";
        }
        return result;
    }
}
