/*
 * Level picker: each of the three buttons shows an interstitial and then opens ActivityUnlockImg
 * with "levelInt" 0, 1 or 2. When AdConfig.nativeAdEnabled is set it also loads one native ad into
 * an image and a title, showing "Loading Native Ad..." until the ad arrives or an error text if it
 * fails. freeAppClick reports a click on the loaded ad. Back goes to TapToStartActivity instead of
 * finishing this screen.
 */
package com.telnotor.touchongirl.sexygirl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnotor.touchongirl.sexygirl.T2S.TapToStartActivity;
import com.telnotor.touchongirl.sexygirl.T2S.AdConfig;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class NewActivity extends Activity {

    Button level1Button, level2Button, level3Button;

    /**
     * One interstitial instance is shared by the three level buttons.
     */
    private StartAppAd interstitialAd = new StartAppAd(this);
    private Context context;
    private StartAppNativeAd nativeAd = new StartAppNativeAd(this);
    /**
     * Set by onReceiveAd; while it is null, freeAppClick does nothing.
     */
    private NativeAdDetails nativeAdDetails = null;
    /**
     * These stay null when native ads are off, so the listener's null checks skip every view
     * update.
     */
    private ImageView nativeImage = null;
    private TextView nativeTitle = null;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.newactivity);


        level1Button = findViewById(R.id.lvl1);
        level2Button = findViewById(R.id.lvl2);
        level3Button = findViewById(R.id.lvl3);
        context = NewActivity.this;

        if (AdConfig.nativeAdEnabled) {
            nativeImage = findViewById(R.id.imgFreeApp);
            nativeTitle = findViewById(R.id.txtFreeApp);

            if (nativeTitle != null) {
                nativeTitle.setText("Loading Native Ad...");
            }

            // Asks for one ad with its bitmap downloaded automatically. nativeAdListener is a
            // field initialized in the constructor, so it is ready before onCreate runs.
            nativeAd.loadAd(new NativeAdPreferences()
                    .setAdsNumber(1)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(4), nativeAdListener);
        }
        this.level1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The grid opens only after the ad is hidden or not displayed; both callbacks
                // build the same intent, so the level starts even when no ad is shown.
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {

                        Intent intent = new Intent(NewActivity.this, ActivityUnlockImg.class);
                        // ActivityUnlockImg reads "levelInt" once, and it overrides the level
                        // stored there.
                        intent.putExtra("levelInt", 0);
                        NewActivity.this.startActivity(intent);

                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Intent intent = new Intent(NewActivity.this, ActivityUnlockImg.class);
                        intent.putExtra("levelInt", 0);
                        NewActivity.this.startActivity(intent);
                    }
                });
            }
        });

        this.level2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        Intent intent = new Intent(NewActivity.this, ActivityUnlockImg.class);
                        intent.putExtra("levelInt", 1);
                        NewActivity.this.startActivity(intent);

                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {

                        Intent intent = new Intent(NewActivity.this, ActivityUnlockImg.class);
                        intent.putExtra("levelInt", 1);
                        NewActivity.this.startActivity(intent);

                    }
                });
            }
        });

        this.level3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        Intent intent = new Intent(NewActivity.this, ActivityUnlockImg.class);
                        intent.putExtra("levelInt", 2);
                        NewActivity.this.startActivity(intent);

                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Intent intent = new Intent(NewActivity.this, ActivityUnlockImg.class);
                        intent.putExtra("levelInt", 2);
                        NewActivity.this.startActivity(intent);

                    }
                });
            }
        });
    }

    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Only one ad was requested, so the first entry is the one used.
            ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();

            if (ads.size() > 0) {
                nativeAdDetails = ads.get(0);
            }

            // With an empty list and no earlier ad, nativeAdDetails stays null and nothing is
            // shown.
            if (nativeAdDetails != null) {

                // The impression is reported as soon as the ad arrives, even when the views are
                // missing.
                nativeAdDetails.sendImpression(NewActivity.this);

                if ((nativeImage != null) && (nativeTitle != null)) {
                    nativeImage.setEnabled(true);
                    nativeTitle.setEnabled(true);


                    nativeImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    nativeTitle.setText(nativeAdDetails.getTitle());

                }

            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {

            if (nativeTitle != null) {
                nativeTitle.setText("Error while loading Native Ad");
            }
        }
    };

    /**
     * Reports a click only once an ad has been received.
     */
    public void freeAppClick(View v) {
        if (nativeAdDetails != null) {

            nativeAdDetails.sendClick(NewActivity.this);

        }
    }


    @Override
    public void onBackPressed() {

        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing TapToStartActivity in
        // the task and brings it forward; super is not called, so back never just finishes this
        // screen.
        Intent intent = new Intent(getApplicationContext(), TapToStartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);


    }
}
