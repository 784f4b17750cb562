// Stand-in for the myTarget ad SDK's obfuscated type w8_2 (not served here): a static handler, doing nothing here.
package com.my.target;

public class w8_2 {
    public static void a(android.content.Context context) {
    }
}
