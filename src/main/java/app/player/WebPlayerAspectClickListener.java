/*
 * Serves two controls on the web player screen. Kind 0 flips the video view between two resize
 * modes and recolours the aspect button to match. Any other kind behaves like a back press.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.telvolia.criclive.R;
import com.telvolia.criclive.fragment.WebPlayerFragment;

public final class WebPlayerAspectClickListener implements View.OnClickListener {
    public final int kind;
    public final WebPlayerFragment fragment;

    public WebPlayerAspectClickListener(WebPlayerFragment webPlayerFragment, int kind) {
        this.kind = kind;
        this.fragment = webPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebPlayerFragment webPlayerFragment = this.fragment;
                // Toggles between zoomed (3) and fitted (0) resize modes and tints the button to match
                boolean zoomEnabled = !webPlayerFragment.aspectRatioEnabled;
                // The flag is stored on the fragment so the next click starts from the new state.
                // Starting from false, the first click gives RESIZE_MODE_FILL with the aspect
                // tint, and the second gives RESIZE_MODE_FIT with white.
                webPlayerFragment.aspectRatioEnabled = zoomEnabled;
                if (zoomEnabled) {
                    webPlayerFragment.getBinding().videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    ImageView imageView = webPlayerFragment.aspectRationBtn;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this path assumes a click can only arrive while it is attached.
                    imageView.setColorFilter(ContextCompat.getColor(webPlayerFragment.requireContext(), R.color.color_aspect_tint));
                    return;
                } else {
                    webPlayerFragment.getBinding().videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    ImageView imageView2 = webPlayerFragment.aspectRationBtn;
                    imageView2.setColorFilter(ContextCompat.getColor(webPlayerFragment.requireContext(), R.color.white));
                    return;
                }
            default:
                Fragment fragment = this.fragment;
                // Going through the activity's OnBackPressedDispatcher lets any registered back
                // callbacks run first, just as for a system back press.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
