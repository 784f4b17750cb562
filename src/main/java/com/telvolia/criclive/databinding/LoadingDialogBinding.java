/*
 * Binds the loading_dialog layout, a LinearLayout root that must hold a LottieAnimationView under
 * animationView. Only the root is kept as a field.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingDialogBinding implements ViewBinding {

    public final LinearLayout rootView;

    public LoadingDialogBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static LoadingDialogBinding bind(View view) {
        // The animation view is checked for presence and type but not stored. If it is absent, the
        // message names 2131361893, which is R$id.animationView.
        if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361893)) != null) {
            return new LoadingDialogBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131361893)));
    }

    public static LoadingDialogBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558479, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
