/*
 * Binds the fragment_home layout, a ConstraintLayout root that holds a home_text label and two
 * nested cards. bind checks home_text, then row_highlights, then row_live, and wraps each card in
 * its own ItemHighlightsBinding or ItemLiveBinding. Those bind methods cast the card roots to
 * CardView, so any other view type fails there.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ItemHighlightsBinding highlights;

    public final ItemLiveBinding live;

    public FragmentHomeBinding(ConstraintLayout constraintLayout, ItemHighlightsBinding itemHighlightsBinding, ItemLiveBinding itemLiveBinding) {
        this.rootView = constraintLayout;
        this.highlights = itemHighlightsBinding;
        this.live = itemLiveBinding;
    }

    public static FragmentHomeBinding bind(View view) {
        // missingId always holds the id being looked up at that moment, so the exception names the
        // first view that is absent. For example, if home_text exists but row_highlights does not,
        // missingId is 2131362407 when the throw runs.
        int missingId = 2131362146;
        // home_text is required, but it is not kept in a field.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362146);
        if (textView != null) {
            missingId = 2131362407;
            View highlightsView = ViewBindings.findChildViewById(view, 2131362407);
            if (highlightsView != null) {
                ItemHighlightsBinding highlightsBinding = ItemHighlightsBinding.bind(highlightsView);
                missingId = 2131362409;
                View liveView = ViewBindings.findChildViewById(view, 2131362409);
                if (liveView != null) {
                    return new FragmentHomeBinding((ConstraintLayout) view, highlightsBinding, ItemLiveBinding.bind(liveView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558462, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
