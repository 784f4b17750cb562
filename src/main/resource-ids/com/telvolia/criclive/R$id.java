/*
 * Holds one int id for each named view, navigation action and navigation destination, all in one
 * numbering that rises with the names in character order, so no two entries share a value.
 */
package com.telvolia.criclive;

/**
 * View IDs used by the binding classes. The bindings pass these as bare numbers to
 * ViewBindings.findChildViewById, so changing a value here does not update them. For example,
 * fragmentContainerView 2131362122 is repeated in ActivityMainBinding.
 */
public final class R$id {
    public static final int action_homeFragment_to_liveNowFragment = 2131361854;
    public static final int action_liveNowFragment_to_playerFragment = 2131361856;
    public static final int action_liveNowFragment_to_webPlayerFragment = 2131361857;
    public static final int action_splashFragment_to_liveNowFragment = 2131361864;
    public static final int animationView = 2131361893;
    public static final int aspect_ratio_btn = 2131361898;
    public static final int back_btn = 2131361905;
    /**
     * bannerAdTop is bound as a Yodo1MasBannerAdView by both FragmentLiveNowBinding and
     * FragmentPlayerBinding.
     */
    public static final int bannerAdTop = 2131361906;
    public static final int bannerIv = 2131361907;
    public static final int channel_no = 2131361951;
    public static final int fragmentContainerView = 2131362122;
    public static final int fullscreen_btn = 2131362125;
    public static final int hideTimeTv = 2131362141;
    public static final int homeFragment = 2131362145;
    public static final int home_text = 2131362146;
    public static final int imageCv = 2131362179;
    public static final int imageView2 = 2131362181;
    public static final int liveNowFragment = 2131362226;
    public static final int live_text = 2131362227;
    public static final int llNativeAdView = 2131362228;
    public static final int match_time = 2131362236;
    /**
     * matchesCv is bound as a NeumorphCardView by both ItemListLiveNowBinding and
     * NativeAdItemBinding. An id only has to be unique within the view tree being searched, so two
     * layouts can reuse it.
     */
    public static final int matchesCv = 2131362237;
    public static final int nav_graph_xml = 2131362326;
    public static final int playerFragment = 2131362373;
    public static final int recycleViewer = 2131362389;
    /**
     * row_highlights and row_live are the card roots that FragmentHomeBinding passes to
     * ItemHighlightsBinding and ItemLiveBinding.
     */
    public static final int row_highlights = 2131362407;
    public static final int row_live = 2131362409;
    public static final int share_btn = 2131362434;
    public static final int splashFragment = 2131362462;
    public static final int swipe_container = 2131362489;
    /**
     * The team name ids (2131362507, 2131362508) sort before the image ids (2131362509,
     * 2131362510). This is why the missingId values in ItemListLiveNowBinding do not rise in step
     * with its lookup order.
     */
    public static final int teamANameTv = 2131362507;
    public static final int teamBNameTv = 2131362508;
    public static final int team_a_iv = 2131362509;
    public static final int team_b_iv = 2131362510;
    public static final int top_controller = 2131362543;
    public static final int video_title = 2131362826;
    public static final int video_view = 2131362827;
    public static final int vs_container = 2131362836;
    public static final int webPlayerFragment = 2131362845;
    public static final int yodo1_mas_native = 2131362875;
}
