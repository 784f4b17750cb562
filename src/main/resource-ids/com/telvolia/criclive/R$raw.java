/*
 * Holds the id of bat_loading, a raw resource kept as an unprocessed file.
 */
package com.telvolia.criclive;

public final class R$raw {
    public static final int bat_loading = 2131820544;
}
