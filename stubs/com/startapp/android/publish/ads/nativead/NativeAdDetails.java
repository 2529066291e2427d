// Stand-in for the StartApp ad SDK, which no registry here serves: it serves no ads.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

/** One loaded native ad. The stand-in never loads one. */
public interface NativeAdDetails {

    String getTitle();

    Bitmap getImageBitmap();

    void sendImpression(Context context);

    void sendClick(Context context);
}
