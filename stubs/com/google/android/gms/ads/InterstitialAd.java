// Stand-in for the Google Mobile Ads SDK: show() logs the unit and, with nobody there, closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads synchronously, so isLoaded is settled on return, unlike the SDK's asynchronous load.
     */
    public void loadAd(AdRequest request) {
        loaded = AdRequest.fill(listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
