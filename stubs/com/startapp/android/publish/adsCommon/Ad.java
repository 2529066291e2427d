// Stand-in for the StartApp ad SDK, which no registry here serves: it serves no ads.
package com.startapp.android.publish.adsCommon;

/** What the listeners are told about: an interstitial or a native ad request. */
public class Ad {
}
