/*
 * Holds the int resource ids of the app's drawables. The values are ids to resolve through
 * Resources or to pass to a setter that takes a resource id; they are not images.
 */
package com.telvolia.criclive;

public final class R$drawable {
    /**
     * Ids increase as the names go up in character order. No listed drawable takes the nine ids
     * between ic_live (2131231027) and ic_optional_banner (2131231037).
     */
    public static final int banner_text_bg = 2131230858;
    public static final int cricket_banner_highlights = 2131230892;
    public static final int cricket_banner_live = 2131230893;
    public static final int ic_aspect_ratio = 2131231016;
    public static final int ic_back = 2131231017;
    public static final int ic_fullscreen_enter = 2131231019;
    public static final int ic_fullscreen_exit = 2131231020;
    public static final int ic_home_bg = 2131231021;
    public static final int ic_launcher = 2131231023;
    public static final int ic_launcher_background = 2131231024;
    public static final int ic_launcher_foreground = 2131231025;
    public static final int ic_launcher_round = 2131231026;
    public static final int ic_live = 2131231027;
    public static final int ic_optional_banner = 2131231037;
    public static final int ic_pause = 2131231038;
    public static final int ic_play = 2131231039;
    public static final int ic_share = 2131231040;
    public static final int ic_splash_bg = 2131231041;
    public static final int ic_splash_bottom_logo = 2131231042;
    public static final int ic_splash_logo = 2131231043;
    public static final int ic_splash_top = 2131231044;
    public static final int ic_versus = 2131231045;
    public static final int rouned_bg_red = 2131231094;
    public static final int text_bg = 2131231098;
    public static final int time_stamp_bg = 2131231099;
}
