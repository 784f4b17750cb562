/*
 * Wraps the item_live layout, a CardView root with no required children. FragmentHomeBinding
 * builds one from its row_live view.
 */
package com.telvolia.criclive.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class ItemLiveBinding implements ViewBinding {

    public final CardView rootView;

    public ItemLiveBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static ItemLiveBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // CardView fails the cast with ClassCastException.
        if (view != null) {
            return new ItemLiveBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemLiveBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558473, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
