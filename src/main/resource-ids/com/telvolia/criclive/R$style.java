/*
 * Holds the style resource id of the Theme_CricLive theme.
 */
package com.telvolia.criclive;

public final class R$style {
    public static final int Theme_CricLive = 2131952223;
}
