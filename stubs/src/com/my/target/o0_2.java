// Stand-in for the myTarget ad SDK's obfuscated type o0_2 (not served here): a method that does nothing here.
package com.my.target;

public class o0_2 {
    public void b(boolean flag) {
    }
}
