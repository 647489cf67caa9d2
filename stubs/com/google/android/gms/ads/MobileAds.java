// Stand-in for the Google Mobile Ads SDK: nothing to set up, since the stand-in serves its own ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
