// Stand-in for a player library's analytics collector (made-up package playback): current event time, event sending, and its listener set.
package playback;

import app.playback.AnalyticsListener;

public abstract class PlaybackAnalytics {
    public Listeners listeners;

    public abstract AnalyticsListener.EventTime currentEventTime();

    public abstract void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, EventAction action);

    public interface Listeners {
        void release();
    }
}
