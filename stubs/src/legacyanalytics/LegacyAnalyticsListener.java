// Stand-in for a legacy player library's analytics listener (made-up package legacyanalytics): the callbacks that are called.
package legacyanalytics;

public interface LegacyAnalyticsListener {
    final class EventTime {
    }

    void onIsPlayingChanged();

    void onPlayerError();

    void onMetadataChanged();

    void onEvents();

    void onPlaybackStopped();

    void onMetadataReceived();

    void onLoadingChanged();

    void onStateChanged();

    void onStateChangedLegacy();

    void onTracksChangedLegacy();

    void onTrackGroupsChanged();

    void onDecoderReadyLegacy();

    void onDecoderReady();

    void onDecoderReadyCompat();
}
