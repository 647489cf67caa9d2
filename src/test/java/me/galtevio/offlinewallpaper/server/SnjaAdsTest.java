package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    Context context = RuntimeEnvironment.getApplication();
    List<ArrayList<UnifiedNativeAd>> handed = new ArrayList<>();
    SnjaAds ads;

    @Before
    public void serveAds() {
        // The counter is static and survives between tests, and the failure tests lower it. It
        // must be restored before SnjaAds is constructed.
        AdRequest.ads = Integer.MAX_VALUE;
        ads = new SnjaAds(context);
    }

    @Test
    public void bannerLeavesOneAdView() {
        FrameLayout container = new FrameLayout(context);
        ads.banner(container);
        ads.banner(container);
        // Calling banner twice must replace the earlier AdView, not stack a second one beside it.
        assertEquals(1, container.getChildCount());
        AdView view = (AdView) container.getChildAt(0);
        assertEquals("YOUR_ADMOB_BANNER_ID", view.adUnitId);
        assertEquals(AdSize.SMART_BANNER, view.adSize);
        AdSize size = new AdSize();
        ads.banner(container, size);
        assertEquals(size, ((AdView) container.getChildAt(0)).adSize);
    }

    @Test
    public void failedBannerLeavesEmptyContainer() {
        FrameLayout container = new FrameLayout(context);
        // With no ads left, the banner load fails and no view may stay behind.
        AdRequest.ads = 0;
        ads.banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showIsTimed() {
        ads.show();
        ads.show();
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        // The second show, right after the first, must not display again, so only one interstitial
        // log line appears.
        assertEquals(1, shown.size());
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", shown.get(0).msg);
        // show stamps the current time under "ads" in the adstimer preferences, so the stamp must
        // be fresh.
        assertTrue(System.currentTimeMillis() - timer() < 5000);
    }

    @Test
    public void showWithoutAdResetsTimer() {
        AdRequest.ads = 0;
        new SnjaAds(context).show();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertTrue(System.currentTimeMillis() - timer() < 5000);
    }

    @Test
    public void nativeAdsArriveTogether() {
        ads.admob_native(3, handed::add);
        assertEquals(1, handed.size());
        assertEquals(3, handed.get(0).size());
    }

    @Test
    public void failedNativeLoadHandsPartialList() {
        // Two loads fill and the third fails with no-fill. The callback still fires once, with the
        // two ads collected.
        AdRequest.ads = 2;
        ads.admob_native(3, handed::add);
        assertEquals(1, handed.size());
        assertEquals(2, handed.get(0).size());
    }

    /**
     * Returns 0 when SnjaAds has not written a stamp yet.
     */
    long timer() {
        return context.getSharedPreferences("adstimer", Context.MODE_PRIVATE).getLong("ads", 0);
    }
}
