// Stand-in for the myTarget ad SDK's instream audio ad (not served here): a static handler, doing nothing here.
package com.my.target.instreamads;

import com.my.target.s2_2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd ad, s2_2 section, String error) {
    }
}
