// Stand-in for the myTarget ad SDK's obfuscated type s_2 (not served here): its listener b_2.
package com.my.target;

public class s_2 {
    public interface b_2 {
        void a(q2_2 section, String error);
    }
}
