// Stand-in for a player library's analytics event lambda (made-up package playback); only constructed.
package playback;

import app.playback.AnalyticsListener;

public final class EventAction {
    public EventAction(AnalyticsListener.EventTime eventTime, int kind) {
    }
}
