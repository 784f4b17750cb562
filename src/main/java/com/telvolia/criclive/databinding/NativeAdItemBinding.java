/*
 * Binds the native_ad_item layout: a ConstraintLayout root with a NeumorphCardView under matchesCv
 * and a Yodo1MasNativeAdView under yodo1_mas_native. Both views are required, checked in that
 * order, but only the native ad view is kept as a field.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;

import soup.neumorphism.NeumorphCardView;

public final class NativeAdItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Yodo1MasNativeAdView nativeAdView;

    public NativeAdItemBinding(ConstraintLayout constraintLayout, Yodo1MasNativeAdView yodo1MasNativeAdView) {
        this.rootView = constraintLayout;
        this.nativeAdView = yodo1MasNativeAdView;
    }

    public static NativeAdItemBinding bind(View view) {
        // missingId starts at matchesCv and moves to yodo1_mas_native only after the card is
        // found. So a layout that lacks both views reports 2131362237, the first id checked.
        int missingId = 2131362237;
        if (((NeumorphCardView) ViewBindings.findChildViewById(view, 2131362237)) != null) {
            missingId = 2131362875;
            Yodo1MasNativeAdView yodo1MasNativeAdView = (Yodo1MasNativeAdView) ViewBindings.findChildViewById(view, 2131362875);
            if (yodo1MasNativeAdView != null) {
                return new NativeAdItemBinding((ConstraintLayout) view, yodo1MasNativeAdView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static NativeAdItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root comes back detached.
        return bind(layoutInflater.inflate(2131558541, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
