/*
 * Wraps the item_highlights layout, a bare CardView with no required children. FragmentHomeBinding
 * builds one from its row_highlights view.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class ItemHighlightsBinding implements ViewBinding {

    public final CardView rootView;

    public ItemHighlightsBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static ItemHighlightsBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // CardView fails the cast with ClassCastException.
        if (view != null) {
            return new ItemHighlightsBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemHighlightsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558471, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
