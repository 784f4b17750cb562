// Stand-in for the myTarget ad SDK's obfuscated type f_2 (not served here): its listener c_2.
package com.my.target;

public class f_2 {
    public interface c_2 {
    }
}
