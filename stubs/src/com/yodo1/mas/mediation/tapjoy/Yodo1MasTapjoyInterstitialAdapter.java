// Stand-in for the Yodo1 MAS SDK's Tapjoy interstitial adapter (not served here): a static posted-runnable body, doing nothing here.
package com.yodo1.mas.mediation.tapjoy;

import com.yodo1.mas.mediation.Yodo1MasAdapterBase;

public class Yodo1MasTapjoyInterstitialAdapter extends Yodo1MasAdapterBase {
    public static void a(Yodo1MasTapjoyInterstitialAdapter adapter) {
    }
}
