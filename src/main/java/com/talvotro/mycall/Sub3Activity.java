/*
 * Displays data held by Sub1Activity, reached through its static context_sub1. It shows the file
 * name, the count and the scrollable content, then clears those three fields on Sub1Activity.
 */
package com.talvotro.mycall;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Sub3Activity  extends AppCompatActivity {
    TextView fileName;
    TextView count;
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub3);
        getSupportActionBar().setTitle("호출내역받기");
        fileName = findViewById(R.id.sub3LabelR1);
        fileName.setText(((Sub1Activity)Sub1Activity.context_sub1).fileName);
        count = findViewById(R.id.sub3LabelR2);
        count.setText(((Sub1Activity)Sub1Activity.context_sub1).count);
        content = findViewById(R.id.fullscreen_content);
        content.setMovementMethod(new ScrollingMovementMethod());
        content.setText(((Sub1Activity)Sub1Activity.context_sub1).content);
        ((Sub1Activity)Sub1Activity.context_sub1).fileName = "";
        ((Sub1Activity)Sub1Activity.context_sub1).count = "";
        ((Sub1Activity)Sub1Activity.context_sub1).content = "";
    }
}
