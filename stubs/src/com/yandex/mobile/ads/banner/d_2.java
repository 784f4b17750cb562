// Stand-in for the Yandex Mobile Ads SDK's obfuscated type d_2 (not served here): a static posted-runnable body, doing nothing here.
package com.yandex.mobile.ads.banner;

public class d_2 {
    public static void a(d_2 target) {
    }
}
