// Stand-in for the Yodo1 MAS ad SDK's native ad view: an empty view whose load always succeeds.
package com.yodo1.mas.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Yodo1MasNativeAdView extends LinearLayout {
    private Yodo1MasNativeAdListener adListener;
    private boolean loaded;

    public Yodo1MasNativeAdView(Context context) {
        super(context);
    }

    public Yodo1MasNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Yodo1MasNativeAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(Yodo1MasNativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Succeeds at once here, unlike the SDK, whose load is asynchronous and can fail.
     */
    public void loadAd() {
        loaded = true;
        if (adListener != null) {
            adListener.onNativeAdLoaded(this);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
