// Stand-in for the myTarget ad SDK's banner view (not served here): two static handlers, doing nothing here.
package com.my.target.ads;

import com.my.target.l3_2;
import com.my.target.x2_2;

public class MyTargetView {
    public static void a(MyTargetView view, l3_2.a_2 request, x2_2 section, String error) {
    }

    public static void b(MyTargetView view, l3_2.a_2 request, x2_2 section, String error) {
    }
}
