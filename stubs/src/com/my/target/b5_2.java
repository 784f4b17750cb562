// Stand-in for the myTarget ad SDK's obfuscated type b5_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class b5_2 {
    public static void a(b5_2 target, String value) {
    }
}
