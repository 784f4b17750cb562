/*
 * Keeps the fragment's top controller bar in step with the player's playback controls, showing it
 * when they show and hiding it when they hide. The same listener class serves two screens. With
 * kind 0 the fragment must be a PlayerFragment, and with any other kind it must be a
 * WebPlayerFragment. Otherwise the cast fails with a ClassCastException on the first callback.
 */
package app.player;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import com.telvolia.criclive.fragment.PlayerFragment;
import com.telvolia.criclive.fragment.WebPlayerFragment;

public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {
    /**
     * Only 0 picks the native player branch; every other value falls to the web player branch.
     */
    public final int kind;
    public final Fragment fragment;

    public ControllerVisibilityListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Shows the overlay while the player controls are visible and hides it along with them
    @Override
    public final void onVisibilityChanged(int visibility) {
        switch (this.kind) {
            case 0:
                PlayerFragment playerFragment = (PlayerFragment) this.fragment;
                // Only VISIBLE and GONE change the bar, so INVISIBLE or any other value leaves it
                // as it was.
                if (visibility != View.VISIBLE) {
                    if (visibility == View.GONE) {
                        playerFragment.getBinding().topController.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                playerFragment.getBinding().topController.setVisibility(View.VISIBLE);
                return;
            default:
                WebPlayerFragment webPlayerFragment = (WebPlayerFragment) this.fragment;
                if (visibility != View.VISIBLE) {
                    if (visibility == View.GONE) {
                        // Unlike kind 0, an exception from getBinding or setVisibility here is
                        // printed and swallowed instead of reaching the caller.
                        try {
                            webPlayerFragment.getBinding().topController.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        return;
                    }
                } else {
                    try {
                        webPlayerFragment.getBinding().topController.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
