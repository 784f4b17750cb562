// Stand-in for the myTarget ad SDK's obfuscated type n0_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class n0_2 {
    public static void e(n0_2 target, boolean flag) {
    }
}
