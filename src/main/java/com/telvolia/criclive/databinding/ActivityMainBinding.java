/*
 * Wraps the activity_main layout, whose root must be a ConstraintLayout, and exposes the
 * fragmentContainerView child as fragmentContainer. inflate builds a fresh, unattached layout and
 * passes it to bind. bind checks for the child before it builds the object, so a returned binding
 * never holds a null field.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public ActivityMainBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    public static ActivityMainBinding bind(View view) {
        // 2131362122 is R$id.fragmentContainerView. If that child is absent, the method throws
        // with the resource name of that id instead of returning a half-filled binding.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131362122);
        if (fragmentContainerView != null) {
            return new ActivityMainBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362122)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558428, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
