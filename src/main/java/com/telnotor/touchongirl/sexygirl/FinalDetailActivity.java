/*
 * Shows one image under two tap counters and unlocks it once both have been tapped down to zero.
 * The caller's "posInt" and "LEVEL" extras give an index into LevelData, and each counter starts
 * at a random value: top 15 to 18, bottom 18 to 23. The top cover and its text share topCount and
 * topTaps, and the bottom pair share bottomCount and bottomTaps. Every seventh tap on a side shows
 * an interstitial. Unlocking only writes 1 into LevelData.unlocked, which ActivityUnlockImg saves
 * and checks when it resumes.
 */
package com.telnotor.touchongirl.sexygirl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.Random;

public class FinalDetailActivity extends Activity {

    /**
     * Taps left on the bottom side; static, so each new detail screen overwrites it in onCreate.
     */
    public static int bottomCount = 1;
    public static Boolean anyTapped = false;
    public static int topCount = 1;
    FrameLayout topView;
    ImageView mainImage;
    public int position;
    TextView bottomText;
    TextView topText;
    FrameLayout bottomView;
    private int imageIndex;
    /**
     * Taps since the last ad on each side; reaching 7 shows an ad and resets the count to 0.
     */
    int topTaps = 0;
    int bottomTaps = 0;
    private int level = 0;
    /**
     * Ranges are inclusive through nextInt(max - min + 1) + min: bottom uses nextInt(6) + 18 for
     * 18 to 23, top uses nextInt(4) + 15 for 15 to 18.
     */
    int bottomMax = 23;
    int topMax = 18;
    int bottomMin = 18;
    int topMin = 15;
    private StartAppAd startAd = new StartAppAd(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle saveInstanceState) {


        super.onCreate(saveInstanceState);
        // The feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar while the image is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.touch_activity_details);

        Intent intent = getIntent();
        // The launching intent must carry extras, because getExtras() is used directly; getInt
        // returns 0 for a missing key.
        position = intent.getExtras().getInt("posInt");
        level = intent.getExtras().getInt("LEVEL");
        // Example: nextInt(4) returning 2 gives topCount 17.
        topCount = new Random().nextInt(topMax - topMin + 1) + topMin;
        bottomCount = new Random().nextInt(bottomMax - bottomMin + 1) + bottomMin;

        mainImage = findViewById(R.id.main);
        topText = findViewById(R.id.txtTop);
        bottomText = findViewById(R.id.txtBottom);
        topView = findViewById(R.id.viewTop);
        bottomView = findViewById(R.id.viewBottom);


        // Each level covers nine consecutive images
        if (level == 1) {

            // Example: level 1, position 4 gives index 13, the fifth image of the second level;
            // any other level, 3 included, uses position as is.
            imageIndex = position + 9;
        } else if (level == 2) {
            imageIndex = position + 18;
        } else {
            imageIndex = position;
        }

        mainImage.setImageResource(LevelData.imageIds[imageIndex]);

        // An unlocked image opens with both covers hidden, though the counters are still set and
        // shown.
        if (LevelData.unlocked[imageIndex] == 1) {
            topView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
        String topString = Integer.toString(topCount);
        String bottomString = Integer.toString(bottomCount);
        topText.setText(topString);
        bottomText.setText(bottomString);

        topView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                anyTapped = true;
                // Pre-decrement shows the new value, so a count of 17 displays "16" after the tap.
                String topString = Integer.toString(--topCount);
                topTaps++;
                topText.setText(topString);

                // All ad callbacks are empty, so tapping simply continues after the ad.
                if (topTaps == 7) {

                    startAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });

                    topTaps = 0;

                }

                // A cover or its counter text hides the cover at zero, and the image is unlocked
                // once both counts are zero.
                if (topCount == 0) {
                    topView.setVisibility(View.GONE);
                    // The side that reaches zero second does the unlock, and checking the other
                    // count here covers either order.
                    if (bottomCount == 0) {
                        markUnlocked();
                    }
                }
            }
        });

        // Tapping the counter text acts like tapping the cover, so both listeners must change in
        // step.
        topText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                anyTapped = true;
                String topString = Integer.toString(--topCount);
                topTaps++;
                topText.setText(topString);
                if (topTaps == 7) {


                    startAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });

                    topTaps = 0;
                }

                if (topCount == 0) {
                    topView.setVisibility(View.GONE);
                    if (bottomCount == 0) markUnlocked();
                }

            }
        });

        bottomView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String bottomString = Integer.toString(--bottomCount);
                bottomTaps++;
                bottomText.setText(bottomString);
                if (bottomTaps == 7) {


                    startAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });

                    bottomTaps = 0;

                }
                if (bottomCount == 0) {
                    bottomView.setVisibility(View.GONE);
                    if (topCount == 0) {
                        markUnlocked();
                    }
                }
            }
        });

        if (topCount == 0 || bottomCount == 0) {
            markUnlocked();
            anyTapped = true;
        }

        bottomText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String bottomString = Integer.toString(--bottomCount);
                bottomTaps++;
                bottomText.setText(bottomString);
                if (bottomTaps == 7) {


                    startAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {

                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });

                    bottomTaps = 0;

                }
                if (bottomCount == 0) {
                    bottomView.setVisibility(View.GONE);
                    if (topCount == 0) markUnlocked();
                }

            }
        });
    }

    /**
     * Depends on imageIndex set in onCreate; the flag reaches storage only when ActivityUnlockImg
     * runs refreshProgress on resume.
     */
    public final void markUnlocked() {
        LevelData.unlocked[imageIndex] = 1;
    }


}
