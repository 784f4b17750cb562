// Stand-in for the myTarget ad SDK's obfuscated type z5_2 (not served here): its listener d_2.
package com.my.target;

public class z5_2 {
    public interface d_2 {
    }
}
