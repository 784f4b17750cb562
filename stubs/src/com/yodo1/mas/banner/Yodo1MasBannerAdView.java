// Stand-in for the Yodo1 MAS ad SDK's banner view: an empty view whose load always succeeds.
package com.yodo1.mas.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Yodo1MasBannerAdView extends FrameLayout {
    private Yodo1MasBannerAdListener listener;

    public Yodo1MasBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(Yodo1MasBannerAdSize size) {
    }

    public void setAdListener(Yodo1MasBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onBannerAdLoaded(this);
        }
    }

    // In the SDK this is the body of a runnable it posts for the view; there is nothing to do here.
    public static void a(Yodo1MasBannerAdView view) {
    }
}
