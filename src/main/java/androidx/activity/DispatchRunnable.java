/*
 * Carries a target object and an integer kind so one Runnable class can hold many unrelated
 * deferred actions: run() switches on the kind, casts the target to the type that branch expects
 * and makes one call on it. Both fields are final, so the action is fixed at construction. Each
 * kind must be paired with a target of the matching type, because a mismatch only surfaces as a
 * ClassCastException when run() executes.
 */
package androidx.activity;

import android.content.Context;

import app.callback.DispatchAdapter;

import com.telvolia.criclive.fragment.PlayerFragment;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.common.views.StarsRatingView;
import com.my.target.f5_2;
import com.my.target.w8_2;
import com.yandex.mobile.ads.banner.d_2;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.helper.Yodo1MasHelper;
import com.yodo1.mas.mediation.tapjoy.Yodo1MasTapjoyInterstitialAdapter;

import controls.ControlsView;

import java.util.Map;
import java.util.Set;

import media.StreamPeriod;
import media.StreamWrapper;

import app.playback.AnalyticsListener;
import playback.EventAction;
import playback.PlaybackAnalytics;

import app.player.PlayerCountdownTimer;

import source.ProgressivePeriod;

import tasks.TaskClient;

// Runs one of several posted actions on the target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case, such as 1, 2, 6, 7, 11 or 12,
     * goes to the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 3:
                // The event time is read once and the same value goes both to sendEvent and into
                // the EventAction, so the event and its action share one timestamp; the listener
                // set is released only after the send.
                PlaybackAnalytics analytics = (PlaybackAnalytics) target;
                AnalyticsListener.EventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1028, new EventAction(eventTime, 2));
                analytics.listeners.release();
                return;
            case 4:
                ((StreamPeriod) (StreamWrapper.Callback) target).onPrepared();
                return;
            case 5:
                // The flag is set before maybeFinishPrepare runs, so that call already sees the
                // tracks as ended.
                StreamWrapper wrapper = (StreamWrapper) target;
                wrapper.tracksEnded = true;
                wrapper.maybeFinishPrepare();
                return;
            case 8:
                TaskClient client = (TaskClient) target;
                // Acts only by posting a new DispatchAdapter with kind 10 to the client's
                // dispatcher, so the work runs wherever that dispatcher runs it.
                client.dispatcher.dispatch(new DispatchAdapter(client, 10));
                return;
            case 9:
                ProgressivePeriod period = (ProgressivePeriod) target;
                Map<String, String> headers = ProgressivePeriod.metadataHeaders;
                period.maybeFinishPrepare();
                return;
            case 10:
                ControlsView controlsView = (ControlsView) target;
                Set<Integer> ids = ControlsView.ids;
                controlsView.update();
                return;
            case 13:
                PlayerFragment playerFragment = (PlayerFragment) target;
                // Prints to standard output, sets isAdShown, then stores a new countdown timer in
                // the fragment's timer field and starts it, replacing whatever timer the field
                // held before.
                System.out.println("Show Ad called");
                playerFragment.isAdShown = true;
                (playerFragment.timer = new PlayerCountdownTimer(playerFragment)).start();
                return;
            case 14:
                // Kinds 14 to 20 each pass the target to a static a method of the class it is cast
                // to; kind 17 instead casts the target to Context.
                MyTargetContentProvider.a((MyTargetContentProvider) target);
                return;
            case 15:
                StarsRatingView.a((StarsRatingView) target);
                return;
            case 16:
                f5_2.a((f5_2) target);
                return;
            case 17:
                w8_2.a((Context) target);
                return;
            case 18:
                d_2.a((d_2) target);
                return;
            case 19:
                Yodo1MasBannerAdView.a((Yodo1MasBannerAdView) target);
                return;
            case 20:
                Yodo1MasHelper.a((Yodo1MasHelper) target);
                return;
            default:
                // Reached by every kind not matched above, so a stray kind value still casts the
                // target to this adapter type.
                Yodo1MasTapjoyInterstitialAdapter.a((Yodo1MasTapjoyInterstitialAdapter) target);
                return;
        }
    }
}
