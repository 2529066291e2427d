/*
 * Shows one level's nine-cell image grid and moves to the next level once every image in it is
 * unlocked. onCreate restores the unlock flags from this activity's preferences, where they are
 * kept as JSON, and picks the starting level from the stored "LEVEL" int. It then calls
 * refreshProgress, which onResume also runs each time the screen comes back to the front.
 * refreshProgress saves the flags, recomputes the three static done flags, advances "LEVEL" and
 * opens ActivityLevelCompelted when the recorded level has just been finished, and installs the
 * grid listener that stays in effect. The static fields are shared with the completion screen.
 */
package com.telnotor.touchongirl.sexygirl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.Arrays;

public class ActivityUnlockImg extends Activity {

    /**
     * Zero-based level whose grid is shown, 0 to 2; 3 means the third level was just finished,
     * which ActivityLevelCompelted reads to wipe progress.
     */
    public static int currentLevel;
    /**
     * Each flag is true when its nine entries of LevelData.unlocked hold no 0; refreshProgress
     * recomputes them on every call.
     */
    public static boolean levelOneDone, levelTwoDone, levelThreeDone;
    private GridView gridView;
    /**
     * Cell last tapped, 0 to 8; the ad callbacks read it after the ad closes, so it must be set
     * before showAd.
     */
    public int selectedPosition;
    public SharedPreferences preferences;
    /**
     * A single interstitial instance serves every grid tap.
     */
    private StartAppAd startAd = new StartAppAd(this);

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.touch_activity_unlock);
        gridView = findViewById(R.id.gridView);
        // getPreferences returns a file private to this activity, so "LEVEL" and
        // "Product_Favorite" are read and written only here.
        preferences = getPreferences(Context.MODE_PRIVATE);
        // Saved flags replace LevelData.unlocked only if they exist; on first run the all-zero
        // defaults stay. Gson turns the stored JSON array back into Integer[].
        if (preferences.contains("Product_Favorite")) {
            Gson gson = new Gson();
            String jsonString = preferences.getString("Product_Favorite", null);
            LevelData.unlocked = gson.fromJson(jsonString, Integer[].class);
        }


        // Stored "LEVEL" (default 0) picks the first grid; any value other than 0, 1 or 2 leaves
        // currentLevel unchanged and sets no adapter here.
        if (preferences.getInt("LEVEL", 0) == 0) {
            currentLevel = 0;
            gridView.setAdapter(new ImageGridAdapter(this, currentLevel));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    selectedPosition = i;
                    Toast.makeText(ActivityUnlockImg.this, "StartAdd 4", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(ActivityUnlockImg.this, FinalDetailActivity.class);
                    intent.putExtra("posInt", selectedPosition);
                    intent.putExtra("LEVEL", currentLevel);
                    // On return from the detail screen, onResume runs refreshProgress, which
                    // redraws the grid with any newly unlocked cell.
                    ActivityUnlockImg.this.startActivityForResult(intent, 1);
                }
            });
        } else if (preferences.getInt("LEVEL", 0) == 1) {
            currentLevel = 1;
            gridView.setAdapter(new ImageGridAdapter(this, currentLevel));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    selectedPosition = i;
                    Toast.makeText(ActivityUnlockImg.this, "StartAdd 3", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(ActivityUnlockImg.this, FinalDetailActivity.class);
                    intent.putExtra("posInt", selectedPosition);
                    intent.putExtra("LEVEL", currentLevel);
                    ActivityUnlockImg.this.startActivityForResult(intent, 1);
                }
            });
        } else if (preferences.getInt("LEVEL", 0) == 2) {
            currentLevel = 2;
            gridView.setAdapter(new ImageGridAdapter(this, currentLevel));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {

                    Toast.makeText(ActivityUnlockImg.this, "StartAdd 2", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ActivityUnlockImg.this, FinalDetailActivity.class);
                    selectedPosition = i;
                    intent.putExtra("posInt", selectedPosition);
                    intent.putExtra("LEVEL", currentLevel);
                    ActivityUnlockImg.this.startActivityForResult(intent, 1);
                }
            });
        }

        // onResume follows onCreate, so refreshProgress runs twice on a fresh start; the second
        // run finds "levelInt" already removed.
        refreshProgress();
    }

    /**
     * Saves the flags, applies the picker's level, checks for a finished level and rebuilds the
     * grid. The flags are written before completion is checked, so a finished level is already on
     * disk when the completion screen opens.
     */
    @SuppressLint("WrongConstant")
    private void refreshProgress() {

        preferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        // The 27 Integer flags become a JSON array under "Product_Favorite"; commit writes
        // synchronously before the checks below.
        String jsonString = gson.toJson(LevelData.unlocked);
        editor.putString("Product_Favorite", jsonString);
        editor.commit();

        // The picker's "levelInt" decides the first grid shown, overriding the level chosen from
        // stored "LEVEL" in onCreate. It is read once, so a completed level advances the grid.
        currentLevel = getIntent().getIntExtra("levelInt", currentLevel);
        // With the extra gone, later calls to getIntExtra fall back to currentLevel itself and
        // leave it unchanged.
        getIntent().removeExtra("levelInt");

        // imageIds holds 27 entries, so this branch runs on every call.
        if (LevelData.imageIds.length > 0) {

            // A level is done when all nine of its images are unlocked.
            levelOneDone = !Arrays.asList(LevelData.unlocked).subList(0, 9).contains(0);
            // subList ends are exclusive, so the slices are indices 9 to 17 and 18 to 26;
            // contains(0) autoboxes 0 and compares with equals.
            levelTwoDone = !Arrays.asList(LevelData.unlocked).subList(9, 18).contains(0);
            levelThreeDone = !Arrays.asList(LevelData.unlocked).subList(18, 27).contains(0);

            // Completion counts only when the stored "LEVEL" matches the finished level. After 1
            // is written, a later resume with levelOneDone still true fails this test, so the
            // completion screen opens once.
            if (levelOneDone && preferences.getInt("LEVEL", 0) == 0) {
                Toast.makeText(this, "Level 1 Completed", Toast.LENGTH_SHORT).show();

                SharedPreferences.Editor editor1 = preferences.edit();
                editor1.putInt("LEVEL", 1);
                editor1.commit();
                currentLevel = 1;
                Intent intent = new Intent(this, ActivityLevelCompelted.class);
                // When the completion screen finishes, this activity resumes and refreshProgress
                // runs again with the new level.
                startActivityForResult(intent, 1);

            } else if (levelTwoDone && preferences.getInt("LEVEL", 0) == 1) {

                SharedPreferences.Editor editor1 = preferences.edit();
                editor1.putInt("LEVEL", 2);
                editor1.commit();
                Toast.makeText(this, "Level 2 Completed", Toast.LENGTH_SHORT).show();
                currentLevel = 2;
                Intent intent = new Intent(this, ActivityLevelCompelted.class);
                startActivityForResult(intent, 1);
            } else if (levelThreeDone && preferences.getInt("LEVEL", 0) == 2) {

                // Sets 3 for ActivityLevelCompelted's reset and writes "LEVEL" back to 0; the
                // adapter treats level 3 like 0, showing indices 0 to 8.
                currentLevel = 3;
                SharedPreferences.Editor editor1 = preferences.edit();
                editor1.putInt("LEVEL", 0);
                editor1.commit();
                Toast.makeText(this, "Level Completed", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ActivityLevelCompelted.class);
                startActivityForResult(intent, 1);
            }


            // The adapter is rebuilt on every call so the cells follow the latest flags and
            // currentLevel.
            gridView.setAdapter(new ImageGridAdapter(this, currentLevel));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    selectedPosition = i;
                    // The detail screen opens only after the ad is closed or fails to show; both
                    // callbacks build the same intent, and adDisplayed and adClicked do nothing.
                    startAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                            Intent intent = new Intent(ActivityUnlockImg.this, FinalDetailActivity.class);
                            intent.putExtra("posInt", selectedPosition);
                            // currentLevel is read when the callback runs, not when the cell was
                            // tapped.
                            intent.putExtra("LEVEL", currentLevel);
                            ActivityUnlockImg.this.startActivityForResult(intent, 1);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            Intent intent = new Intent(ActivityUnlockImg.this, FinalDetailActivity.class);
                            intent.putExtra("posInt", selectedPosition);
                            intent.putExtra("LEVEL", currentLevel);
                            ActivityUnlockImg.this.startActivityForResult(intent, 1);

                        }
                    });

                }
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();

        refreshProgress();
    }
}
