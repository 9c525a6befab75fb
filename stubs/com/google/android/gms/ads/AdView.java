// Stand-in for the ads SDK's banner: no ad network here, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Needs a listener set first, unlike the SDK.
        adListener.onAdFailedToLoad(3);
    }
}
