// Stand-in for the myTarget ad SDK's content provider (not served here): a static posted-runnable body, doing nothing here.
package com.my.target.common;

public class MyTargetContentProvider {
    public static void a(MyTargetContentProvider provider) {
    }
}
