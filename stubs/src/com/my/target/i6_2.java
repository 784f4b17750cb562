// Stand-in for the myTarget ad SDK's obfuscated type i6_2 (not served here): a static handler, doing nothing here, and its listener type.
package com.my.target;

public class i6_2 {
    public static void g(i6_2 target) {
    }

    public static class b_2 {
        public interface a_2 {
        }
    }
}
