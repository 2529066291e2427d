package com.telnotor.touchongirl.sexygirl.T2S;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telnotor.touchongirl.sexygirl.NewActivity;
import com.telnotor.touchongirl.sexygirl.R;

/**
 * Start screen and launcher. A tap opens the level picker, which returns here on back.
 */
public class TapToStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tap_to_start);

        findViewById(R.id.tapToStart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(TapToStartActivity.this, NewActivity.class));
            }
        });
    }
}
