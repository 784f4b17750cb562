// Stand-in for the myTarget ad SDK's obfuscated type c6_2 (not served here): its listener a_2.
package com.my.target;

public class c6_2 {
    public interface a_2 {
        void a();
    }
}
