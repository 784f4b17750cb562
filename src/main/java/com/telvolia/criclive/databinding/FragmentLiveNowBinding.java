/*
 * Binds the fragment_live_now layout: a ConstraintLayout root with a banner ad view, a live_text
 * label, a RecyclerView and a SwipeRefreshLayout. bind finds each child in a fixed order and keeps
 * every one except the label in a final field. The first child that is missing stops the chain
 * with a NullPointerException that names its resource.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yodo1.mas.banner.Yodo1MasBannerAdView;

public final class FragmentLiveNowBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Yodo1MasBannerAdView bannerAd;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentLiveNowBinding(ConstraintLayout constraintLayout, Yodo1MasBannerAdView yodo1MasBannerAdView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.bannerAd = yodo1MasBannerAdView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentLiveNowBinding bind(View view) {
        // missingId starts at bannerAdTop (2131361906), and each later step moves it forward
        // before its lookup. So if only recycleViewer is absent, the message names 2131362389,
        // even though the two views before it were found.
        int missingId = 2131361906;
        Yodo1MasBannerAdView yodo1MasBannerAdView = (Yodo1MasBannerAdView) ViewBindings.findChildViewById(view, 2131361906);
        if (yodo1MasBannerAdView != null) {
            missingId = 2131362227;
            // live_text must be present but is not stored, so a layout without it fails to bind.
            if (((TextView) ViewBindings.findChildViewById(view, 2131362227)) != null) {
                missingId = 2131362389;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362389);
                if (recyclerView != null) {
                    missingId = 2131362489;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131362489);
                    if (swipeRefreshLayout != null) {
                        return new FragmentLiveNowBinding((ConstraintLayout) view, yodo1MasBannerAdView, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentLiveNowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the returned root is detached and the caller must add
        // getRoot() to a container itself.
        return bind(layoutInflater.inflate(2131558463, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
