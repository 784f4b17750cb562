// Stand-in for the myTarget ad SDK's obfuscated type l3_2 (not served here); only its nested type a_2 is used.
package com.my.target;

public class l3_2 {
    public interface a_2 {
    }
}
