// Stand-in for the Yodo1 MAS ad SDK's interstitial callbacks.
package com.yodo1.mas.interstitial;

import com.yodo1.mas.error.Yodo1MasError;

/**
 * The interstitial stub in this document calls only the loaded, opened and closed callbacks, never
 * the two failure callbacks.
 */
public interface Yodo1MasInterstitialAdListener {
    void onInterstitialAdLoaded(Yodo1MasInterstitialAd ad);

    void onInterstitialAdFailedToLoad(Yodo1MasInterstitialAd ad, Yodo1MasError error);

    void onInterstitialAdOpened(Yodo1MasInterstitialAd ad);

    void onInterstitialAdFailedToOpen(Yodo1MasInterstitialAd ad, Yodo1MasError error);

    void onInterstitialAdClosed(Yodo1MasInterstitialAd ad);
}
