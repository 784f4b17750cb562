/*
 * Serves two buttons on the web player screen with one click listener. Kind 0 toggles fullscreen
 * on the fragment. Any other kind opens the system share sheet with a fixed plain-text invitation.
 */
package app.player;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvolia.criclive.fragment.WebPlayerFragment;

public final class WebPlayerActionClickListener implements View.OnClickListener {
    public final int kind;
    public final WebPlayerFragment fragment;

    public WebPlayerActionClickListener(WebPlayerFragment webPlayerFragment, int kind) {
        this.kind = kind;
        this.fragment = webPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebPlayerFragment webPlayerFragment = this.fragment;
                // The clicked view is ignored; the fullscreen state and its layout changes come
                // entirely from WebPlayerFragment.toggleFullscreen.
                webPlayerFragment.toggleFullscreen();
                return;
            default:
                Fragment fragment = this.fragment;
                Intent intent = new Intent();
                intent.setType("text/plain");
                // ACTION_SEND with a text/plain type lets any app that accepts shared text receive
                // EXTRA_TEXT. Wrapping it in createChooser shows the picker titled Share on every
                // click.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Let's watch cricket on Wicket Stream! It's a fast, and simple app we can use to watch live cricket for free. Get it at \nhttps://app.example/cricket");
                intent.putExtra("android.intent.extra.TITLE", "Share");
                intent.setFlags(1);
                fragment.startActivity(Intent.createChooser(intent, "Share"));
                return;
        }
    }
}
