// Stand-in for a legacy player library's analytics collector (made-up package legacyanalytics): the event time recorded per flag.
package legacyanalytics;

import android.util.SparseArray;

public class LegacyAnalyticsCollector {
    public final SparseArray<LegacyAnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
