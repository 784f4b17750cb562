// Stand-in for the myTarget ad SDK's interstitial base (not served here): a result handler that does nothing here.
package com.my.target.ads;

import com.my.target.t2_2;

public class BaseInterstitialAd {
    public void handleResult(t2_2 section, String error) {
    }
}
