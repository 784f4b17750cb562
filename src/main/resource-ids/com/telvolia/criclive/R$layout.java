/*
 * Holds the int ids of layout resources. Each binding's inflate passes one of these as a bare
 * number; for example, FragmentPlayerBinding uses 2131558464, which is fragment_player.
 */
package com.telvolia.criclive;

public final class R$layout {
    public static final int activity_main = 2131558428;
    public static final int fragment_home = 2131558462;
    public static final int fragment_live_now = 2131558463;
    public static final int fragment_player = 2131558464;
    public static final int fragment_splash = 2131558465;
    public static final int item_highlights = 2131558471;
    public static final int item_list_live_now = 2131558472;
    public static final int item_live = 2131558473;
    public static final int loading_dialog = 2131558479;
    public static final int native_ad_item = 2131558541;
    public static final int player_control_view = 2131558557;
}
