// Stand-in for the myTarget ad SDK's obfuscated type f5_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class f5_2 {
    public static void a(f5_2 target) {
    }
}
