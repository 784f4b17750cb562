package app.playback;

/**
 * What PlaybackEventListener.onTrackChanged receives when a track changes. Nothing reads a member
 * of it, so it carries none.
 */
public final class TrackUpdate {
}
