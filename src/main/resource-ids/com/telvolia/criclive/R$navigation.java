/*
 * Holds the resource id of the nav_graph navigation resource.
 */
package com.telvolia.criclive;

public final class R$navigation {
    public static final int nav_graph = 2131689472;
}
