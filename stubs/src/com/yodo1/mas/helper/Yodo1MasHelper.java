// Stand-in for the Yodo1 MAS SDK's helper (not served here): a static posted-runnable body, doing nothing here.
package com.yodo1.mas.helper;

public class Yodo1MasHelper {
    public static void a(Yodo1MasHelper helper) {
    }
}
