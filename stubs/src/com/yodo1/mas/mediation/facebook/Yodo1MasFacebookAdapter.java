// Stand-in for the Yodo1 MAS SDK's Facebook adapter (not served here): a static init handler, doing nothing here.
package com.yodo1.mas.mediation.facebook;

import com.facebook.ads.AudienceNetworkAds;
import com.yodo1.mas.mediation.Yodo1MasAdapterBase;

public class Yodo1MasFacebookAdapter extends Yodo1MasAdapterBase {
    public static void a(Yodo1MasFacebookAdapter adapter, InitCallback callback, AudienceNetworkAds.InitResult result) {
    }
}
