// Stand-in for the Google Mobile Ads SDK: no ad network is reachable, so it serves ads itself.
package com.google.android.gms.ads;

public class AdRequest {
    /** Ads left to serve; a test lowers it to make loads fail with the no-fill code 3. */
    public static int ads = Integer.MAX_VALUE;

    static boolean fill(AdListener listener) {
        if (ads-- > 0)
            return true;
        // Reports no-fill synchronously, while the SDK calls back later.
        listener.onAdFailedToLoad(3);
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
