/*
 * Binds the fragment_player layout: a ConstraintLayout root holding a media3 PlayerView, title and
 * timer texts, back and share buttons, a top controller row, a native ad container and a banner
 * ad. bind resolves the eight children one at a time in a fixed order and passes all of them, with
 * the root, to the constructor. As a result, every field of a returned binding is non-null, and
 * any absent child stops the chain and throws.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yodo1.mas.banner.Yodo1MasBannerAdView;

public final class FragmentPlayerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final Yodo1MasBannerAdView bannerAd;

    public final TextView hideTimeText;

    public final LinearLayout nativeAdContainer;

    public final ImageButton shareButton;

    public final LinearLayout topController;

    public final TextView videoTitle;

    public final PlayerView videoView;

    /**
     * The two ImageButtons, the two LinearLayouts and the two TextViews share types, so swapping
     * two arguments of the same type still compiles but binds the wrong view, for example
     * shareButton in place of backButton.
     */
    public FragmentPlayerBinding(ConstraintLayout constraintLayout, ImageButton imageButton, Yodo1MasBannerAdView yodo1MasBannerAdView, TextView textView, LinearLayout linearLayout, ImageButton imageButton2, LinearLayout linearLayout2, TextView textView2, PlayerView playerView) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.bannerAd = yodo1MasBannerAdView;
        this.hideTimeText = textView;
        this.nativeAdContainer = linearLayout;
        this.shareButton = imageButton2;
        this.topController = linearLayout2;
        this.videoTitle = textView2;
        this.videoView = playerView;
    }

    public static FragmentPlayerBinding bind(View view) {
        // Lookup order is back_btn, bannerAdTop, hideTimeTv, llNativeAdView, share_btn,
        // top_controller, video_title, video_view. missingId is set just before each lookup, so a
        // layout that lacks only video_title fails with 2131362826 in the message.
        int missingId = 2131361905;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361905);
        if (imageButton != null) {
            missingId = 2131361906;
            // This is the same bannerAdTop id that FragmentLiveNowBinding uses, so both layouts
            // need a Yodo1MasBannerAdView under it or the cast fails.
            Yodo1MasBannerAdView yodo1MasBannerAdView = (Yodo1MasBannerAdView) ViewBindings.findChildViewById(view, 2131361906);
            if (yodo1MasBannerAdView != null) {
                missingId = 2131362141;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362141);
                if (textView != null) {
                    missingId = 2131362228;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362228);
                    if (linearLayout != null) {
                        missingId = 2131362434;
                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, 2131362434);
                        if (imageButton2 != null) {
                            missingId = 2131362543;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362543);
                            if (linearLayout2 != null) {
                                missingId = 2131362826;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362826);
                                if (textView2 != null) {
                                    missingId = 2131362827;
                                    // The cast requires the view under video_view to be a
                                    // PlayerView. A view of another type raises
                                    // ClassCastException, not the NullPointerException that
                                    // reports a missing view.
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, 2131362827);
                                    if (playerView != null) {
                                        return new FragmentPlayerBinding((ConstraintLayout) view, imageButton, yodo1MasBannerAdView, textView, linearLayout, imageButton2, linearLayout2, textView2, playerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentPlayerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558464, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
