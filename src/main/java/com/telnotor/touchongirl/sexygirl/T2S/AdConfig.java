package com.telnotor.touchongirl.sexygirl.T2S;

/**
 * Ad switches read by the screens.
 */
public final class AdConfig {

    /** When on, NewActivity loads a native ad into its imgFreeApp and txtFreeApp views. */
    public static boolean nativeAdEnabled = true;
}
