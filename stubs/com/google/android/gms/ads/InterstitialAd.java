// Stand-in for the ads SDK's interstitial: no ad network here, so none ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Fails synchronously here; the SDK reports load results later.
        adListener.onAdFailedToLoad(3);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
