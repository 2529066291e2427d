package com.telnotor.touchongirl.sexygirl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after a level is finished. The button returns RESULT_OK to the caller, and after the third
 * level it first wipes all progress.
 */
public class ActivityLevelCompelted extends AppCompatActivity {

    public Button levelButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.touch_activity_last);

        levelButton = findViewById(R.id.level_button);
        levelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After the last level, reset all progress
                if (ActivityUnlockImg.currentLevel == 3) {
                    // Only the in-memory array is cleared here. The stored JSON copy is
                    // overwritten when ActivityUnlockImg next runs refreshProgress on resume.
                    for (int i = 0; i < LevelData.unlocked.length; i++) {
                        LevelData.unlocked[i] = 0;
                    }
                    ActivityUnlockImg.levelOneDone = false;
                    ActivityUnlockImg.levelTwoDone = false;
                    ActivityUnlockImg.levelThreeDone = false;
                    ActivityUnlockImg.currentLevel = 0;
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does what the button does, returning to the grid that opened this screen.
        levelButton.performClick();
    }
}
