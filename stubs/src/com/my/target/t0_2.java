// Stand-in for the myTarget ad SDK's obfuscated type t0_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class t0_2 {
    public static void a(t0_2 target, u2_2 request, r2_2 section, String error) {
    }
}
