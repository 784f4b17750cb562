// Stand-in for the myTarget ad SDK's obfuscated type l0_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class l0_2 {
    public static void a(l0_2 target, s5_2 value) {
    }
}
