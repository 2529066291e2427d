// Stand-in for the StartApp ad SDK, which no registry here serves: it serves no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** An interstitial that is never shown. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    /** Reports at once that no ad was displayed. */
    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }
}
