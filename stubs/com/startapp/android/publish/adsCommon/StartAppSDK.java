// Stand-in for the StartApp SDK: SnjaAds's empty StartApp id never reaches it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
