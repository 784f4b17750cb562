/*
 * Sends the three decoder-ready calls to one listener through either listener set: kind 0 casts
 * the receiver to AnalyticsListener, and any other kind casts it to LegacyAnalyticsListener. Both
 * branches make the legacy, current and compat calls in that same order.
 */
package app.playback;

import legacyanalytics.LegacyAnalyticsListener;

public final class ReleaseCallback implements androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {

    public final int kind;
    public final Object owner;

    /**
     * Only kind and owner are stored, and invoke reads kind alone.
     */
    public ReleaseCallback(Object owner, String name, long discriminator, long delimiter, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 0 : {
                AnalyticsListener analyticsListener = (AnalyticsListener) object;
                analyticsListener.onDecoderReadyLegacy();
                analyticsListener.onDecoderReady();
                analyticsListener.onDecoderReadyCompat();
                break;
            }
            default : {
                LegacyAnalyticsListener playerAnalyticsListener = (LegacyAnalyticsListener) object;
                playerAnalyticsListener.onDecoderReadyLegacy();
                playerAnalyticsListener.onDecoderReady();
                playerAnalyticsListener.onDecoderReadyCompat();
                break;
            }
        }
    }
}
