// Stand-in for the StartApp SDK: SnjaAds's empty StartApp id never reaches it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
