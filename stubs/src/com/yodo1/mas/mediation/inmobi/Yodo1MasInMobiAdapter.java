// Stand-in for the Yodo1 MAS SDK's InMobi adapter (not served here): a static init handler, doing nothing here.
package com.yodo1.mas.mediation.inmobi;

import com.yodo1.mas.mediation.Yodo1MasAdapterBase;

public class Yodo1MasInMobiAdapter extends Yodo1MasAdapterBase {
    public static void a(Yodo1MasInMobiAdapter adapter, InitCallback callback, Error error) {
    }
}
