// Stand-in for the myTarget ad SDK's native ad loader (not served here): a static handler, doing nothing here.
package com.my.target.nativeads;

import com.my.target.b_2;
import com.my.target.v2_2;

public class NativeAdLoader {
    public static void a(NativeAdLoader loader, b_2 request, v2_2 section, String error) {
    }
}
