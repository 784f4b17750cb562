package app.playback;

import android.util.SparseArray;

/**
 * Keeps the EventTime recorded for each event flag, which TaskCallback hands to listeners with
 * each batch of flags.
 */
public class AnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
