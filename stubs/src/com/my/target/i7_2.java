// Stand-in for the myTarget ad SDK's obfuscated type i7_2 (not served here): a method that does nothing here.
package com.my.target;

public class i7_2 {
    public void a() {
    }
}
