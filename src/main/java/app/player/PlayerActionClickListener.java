/*
 * Serves two buttons on the native player screen with one click listener. Kind 0 hands off to the
 * fragment's own orientation logic. Any other kind opens the system share sheet with a fixed
 * plain-text invitation.
 */
package app.player;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvolia.criclive.fragment.PlayerFragment;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerFragment fragment;

    public PlayerActionClickListener(PlayerFragment playerFragment, int kind) {
        this.kind = kind;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerFragment playerFragment = this.fragment;
                // The clicked view is ignored; what changes depends entirely on
                // PlayerFragment.applyOrientation.
                playerFragment.applyOrientation();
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
