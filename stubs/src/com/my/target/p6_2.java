// Stand-in for the myTarget ad SDK's obfuscated type p6_2 (not served here): its listener a_2.
package com.my.target;

public class p6_2 {
    public interface a_2 {
    }
}
