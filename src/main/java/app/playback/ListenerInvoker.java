/*
 * Wraps a decoder-related event as a Media3 ListenerSet.Event: invoke casts each receiver to
 * AnalyticsListener and picks which callbacks to make by kind.
 */
package app.playback;

import androidx.media3.exoplayer.DecoderCounters;

public final class ListenerInvoker implements androidx.media3.common.util.ListenerSet.Event {

    public final int kind;

    /**
     * Only the default branch reads this, so it can be null when kind is 0 or 1.
     */
    public final DecoderCounters target;

    public ListenerInvoker(int kind, DecoderCounters target, AnalyticsListener.EventTime eventTime) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object receiver) {
        switch (kind) {
            case 0 : {
                AnalyticsListener analyticsListener = (AnalyticsListener) receiver;
                analyticsListener.onTrackEnabled();
                analyticsListener.onEnabledLegacy();
                break;
            }
            case 1 : {
                AnalyticsListener analyticsListener = (AnalyticsListener) receiver;
                analyticsListener.onTrackDisabled();
                analyticsListener.onDisabledLegacy();
                break;
            }
            // Any kind other than 0 or 1 reports the held counters and then calls
            // onDisabledLegacy, the same legacy call kind 1 makes after onTrackDisabled.
            default : {
                DecoderCounters decoderCounters = target;
                AnalyticsListener analyticsListener = (AnalyticsListener) receiver;
                analyticsListener.onCountersReported(decoderCounters);
                analyticsListener.onDisabledLegacy();
                break;
            }
        }
    }
}
