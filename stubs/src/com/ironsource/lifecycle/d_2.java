// Stand-in for the ironSource SDK's obfuscated type d_2 (not served here): its list of lifecycle listeners.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public final CopyOnWriteArrayList<c_2> h = new CopyOnWriteArrayList<>();
}
