/*
 * Shows ads through Google Mobile Ads, with StartApp as a fallback for interstitials. The
 * constructor runs restart, which sets up the timer state kept in the "adstimer" preferences,
 * initializes the SDKs and preloads an interstitial. show rate-limits interstitials by comparing
 * the seconds elapsed since last_showing with INTERVAL. banner fills a caller's ViewGroup with an
 * AdView, and admob_native loads a batch of native ads and hands them back through
 * NativeAdListener.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context context;
    SharedPreferences prefs;

    /**
     * Epoch milliseconds of the last allowed interstitial, mirrored to the "ads" preference key.
     */
    private long last_showing;
    /**
     * Minimum gap between interstitials, in seconds.
     */
    private int INTERVAL;
    InterstitialAd interstitialAd;

    public SnjaAds(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = prefs.getLong("ads", new Date().getTime());
        INTERVAL = 15;
        // Setting the timestamp to a fixed past date makes the first show call pass the interval
        // check.
        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads", last_showing).apply();
        MobileAds.initialize(context);
        if (!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Reloading after each close means the next show call can find a loaded ad.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });

            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // The StartApp SDK is initialized only when its app ID string is non-blank.
        if (!"".trim().isEmpty()){
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(final ViewGroup v) {
        banner(v, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup v, AdSize size) {
        if ("YOUR_ADMOB_BANNER_ID".trim().isEmpty())
            return;

        // Old content is cleared so repeated calls leave a single banner in the container.
        v.removeAllViews();
        final AdView adView = new AdView(context);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        adView.setAdSize(size);

        v.addView(adView);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A banner that fails to load is removed, leaving the container empty.
                v.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show() {

        Date now = new Date();
        // Elapsed time in whole seconds. For example, 20,000 ms gives 20, which is above 15, so an
        // ad is shown. 15,000 ms gives 15, which is not above 15, so the call is skipped.
        long tmr = (now.getTime() - last_showing) / 1000;
        if (tmr > INTERVAL) {
            last_showing = now.getTime();
            // The timestamp is saved before any ad is tried, so the interval restarts even if
            // nothing ends up shown.
            prefs.edit().putLong("ads", last_showing).apply();
            boolean need_startapp = true;
            if (!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    need_startapp = false;
                }
                // A new load is requested on every eligible call, whether or not an ad was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            // startapp
            if (!"".trim().isEmpty() && need_startapp) {
                StartAppAd.showAd(context);
            }
        }
    }

    public void admob_native(final int size, final NativeAdListener listener) {
        if ("YOUR_ADMOB_NATIVE_ID".trim().isEmpty())
            return;

        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();

        AdLoader adLoader = new AdLoader.Builder(context, "YOUR_ADMOB_NATIVE_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        natives.add(unifiedNativeAd);

                        // The listener fires once the list holds exactly size ads.
                        if (natives.size() == size) {
                            listener.onNativeAds(natives);
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // On failure, the listener gets whatever ads arrived so far, which may be
                        // an empty list.
                        listener.onNativeAds(natives);
                    }
                })
                .build();

        adLoader.loadAds(new AdRequest.Builder().build(), size);
    }

    public static interface NativeAdListener {
        public void onNativeAds(ArrayList<UnifiedNativeAd> natives);
    }
}
