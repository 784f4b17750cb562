// Stand-in for the myTarget ad SDK's obfuscated type o4 (not served here): a method that does nothing here.
package com.my.target;

public class o4 {
    public void k() {
    }
}
