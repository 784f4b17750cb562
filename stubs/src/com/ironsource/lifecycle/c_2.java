// Stand-in for the ironSource SDK's obfuscated type c_2 (not served here): a lifecycle listener.
package com.ironsource.lifecycle;

public interface c_2 {
    void b();
}
