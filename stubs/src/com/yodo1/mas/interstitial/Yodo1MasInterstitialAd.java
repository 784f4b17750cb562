// Stand-in for the Yodo1 MAS ad SDK's interstitial: a load always succeeds, and showing a loaded
// ad reports it opened and then closed, on the main thread, as a dismissed ad would.
package com.yodo1.mas.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Yodo1MasInterstitialAd {
    private static final Yodo1MasInterstitialAd INSTANCE = new Yodo1MasInterstitialAd();
    private Yodo1MasInterstitialAdListener listener;
    private boolean loaded;

    public static Yodo1MasInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(Yodo1MasInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        loaded = true;
        if (listener != null) {
            listener.onInterstitialAdLoaded(this);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity, String placement) {
        if (!loaded) {
            return;
        }
        loaded = false;
        final Yodo1MasInterstitialAdListener shown = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown != null) {
                shown.onInterstitialAdOpened(this);
                shown.onInterstitialAdClosed(this);
            }
        });
    }
}
