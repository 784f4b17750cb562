package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds the bindings' views by id below their root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
