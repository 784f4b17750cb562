// Stand-in for the myTarget ad SDK's native ad (not served here): a static handler, doing nothing here.
package com.my.target.nativeads;

import com.my.target.v2_2;

public class NativeAd {
    public static void a(NativeAd ad, v2_2 section, String error) {
    }
}
