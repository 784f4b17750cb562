// Stand-in for the Yodo1 MAS ad SDK's banner callbacks.
package com.yodo1.mas.banner;

import com.yodo1.mas.error.Yodo1MasError;

public interface Yodo1MasBannerAdListener {
    void onBannerAdLoaded(Yodo1MasBannerAdView view);

    void onBannerAdFailedToLoad(Yodo1MasBannerAdView view, Yodo1MasError error);

    void onBannerAdOpened(Yodo1MasBannerAdView view);

    void onBannerAdFailedToOpen(Yodo1MasBannerAdView view, Yodo1MasError error);

    void onBannerAdClosed(Yodo1MasBannerAdView view);
}
