/*
 * Holds the int resource ids of named colors. Each value is an id to resolve through Resources,
 * not an ARGB color, so using one directly as a color value would draw the wrong shade.
 */
package com.telvolia.criclive;

public final class R$color {
    public static final int black = 2131099695;
    public static final int color_aspect_tint = 2131099714;
    public static final int green = 2131099794;
    public static final int grey_transparent = 2131099795;
    public static final int purple_200 = 2131100298;
    public static final int purple_500 = 2131100299;
    public static final int purple_700 = 2131100300;
    public static final int red = 2131100302;
    public static final int teal_200 = 2131100316;
    public static final int teal_700 = 2131100317;
    public static final int white = 2131100377;
    public static final int yellow = 2131100401;
}
