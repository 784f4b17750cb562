/*
 * Binds the fragment_splash layout, whose ConstraintLayout root must contain an ImageView under
 * imageView2. Only the root is kept, so the binding gives access to nothing except getRoot().
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSplashBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public FragmentSplashBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static FragmentSplashBinding bind(View view) {
        // The ImageView is looked up only to reject a layout that lacks it. With a single id there
        // is no missingId variable, and the throw names 2131362181 directly.
        if (((ImageView) ViewBindings.findChildViewById(view, 2131362181)) != null) {
            return new FragmentSplashBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362181)));
    }

    public static FragmentSplashBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558465, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
