// Stand-in for the myTarget ad SDK's obfuscated type u0_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class u0_2 {
    public static void a(u0_2 target, u2_2 request, s2_2 section, String error) {
    }
}
