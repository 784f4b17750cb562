// Stand-in for the Yodo1 MAS SDK's AppLovin adapter (not served here): a static init handler, doing nothing here.
package com.yodo1.mas.mediation.applovin;

import com.applovin.sdk.AppLovinSdkConfiguration;
import com.yodo1.mas.mediation.Yodo1MasAdapterBase;

public class Yodo1MasAppLovinAdapter extends Yodo1MasAdapterBase {
    public static void a(Yodo1MasAppLovinAdapter adapter, InitCallback callback, AppLovinSdkConfiguration config) {
    }
}
