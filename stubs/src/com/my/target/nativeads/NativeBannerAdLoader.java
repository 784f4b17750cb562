// Stand-in for the myTarget ad SDK's native banner ad loader (not served here): a static handler, doing nothing here.
package com.my.target.nativeads;

import com.my.target.b_2;
import com.my.target.v2_2;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader loader, b_2 request, v2_2 section, String error) {
    }
}
