// Stand-in for the StartApp ad SDK, which no registry here serves: it serves no ads.
package com.startapp.android.publish.ads.nativead;

/** What a native ad request asks for; the stand-in serves nothing, so it keeps none of it. */
public class NativeAdPreferences {

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
