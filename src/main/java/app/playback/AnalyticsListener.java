/*
 * Defines the analytics callback contract that the playback dispatch classes call into, plus two
 * value types that travel with events. EventTime is an immutable record of when and where an event
 * happened, compared on all ten fields. Events pairs the FlagSet of events raised together with
 * the EventTime for each of those flags. DispatchCallback, TaskCallback, ListenerInvoker and
 * ReleaseCallback deliver the callbacks: each casts a registered listener to this interface and
 * calls one or more methods in a fixed order.
 */
package app.playback;

import android.util.SparseArray;

import androidx.media3.common.VideoSize;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Objects;

import java.util.Arrays;

public interface AnalyticsListener {

    /**
     * All fields are final and set once in the constructor, so one instance can be handed to many
     * listeners without any of them changing it. equals and hashCode cover the same ten fields, so
     * equal instances always hash alike.
     */
    final class EventTime {
        /**
         * equals compares this exactly, so two otherwise identical snapshots taken at different
         * moments are unequal.
         */
        public final long realtimeMs;
        public final androidx.media3.common.Timeline timeline;
        public final int windowIndex;

        public final MediaSource.MediaPeriodId mediaPeriodId;

        public final long eventPositionMs;
        /**
         * The position fields form a second set that mirrors timeline, windowIndex and
         * mediaPeriodId. equals checks each set separately, so two events that share the first set
         * but differ in the second are unequal.
         */
        public final androidx.media3.common.Timeline positionTimeline;
        public final int positionWindowIndex;

        public final MediaSource.MediaPeriodId positionMediaPeriodId;

        public final long currentPlaybackPositionMs;
        public final long totalBufferedDurationMs;
        public EventTime(long realtimeMs, androidx.media3.common.Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPositionMs, androidx.media3.common.Timeline positionTimeline, int positionWindowIndex, MediaSource.MediaPeriodId positionMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.positionTimeline = positionTimeline;
            this.positionWindowIndex = positionWindowIndex;
            this.positionMediaPeriodId = positionMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }
        /**
         * Requires the exact class rather than instanceof, which keeps equality symmetric.
         * Primitive fields are compared before the reference fields. References go through
         * Objects.equal because the constructor accepts them without any check.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean z2 = true;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }

            Class<?> cls = obj.getClass();
            if (EventTime.class != cls) {
                return false;
            }

            EventTime eventTime = (EventTime) obj;
            if (this.realtimeMs != eventTime.realtimeMs || this.windowIndex != eventTime.windowIndex || this.eventPositionMs != eventTime.eventPositionMs || this.positionWindowIndex != eventTime.positionWindowIndex || this.currentPlaybackPositionMs != eventTime.currentPlaybackPositionMs || this.totalBufferedDurationMs != eventTime.totalBufferedDurationMs || !Objects.equal(this.timeline, eventTime.timeline) || !Objects.equal(this.mediaPeriodId, eventTime.mediaPeriodId) || !Objects.equal(this.positionTimeline, eventTime.positionTimeline) || !Objects.equal(this.positionMediaPeriodId, eventTime.positionMediaPeriodId)) {
                z2 = false;
            }
            return z2;
        }

        @Override
        public final int hashCode() {
            // Boxes the ten fields into one array and hashes it with Arrays.hashCode. A null
            // reference adds 0 to the hash, so a null mediaPeriodId or timeline hashes without
            // throwing, just as equals accepts nulls.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.positionTimeline, Integer.valueOf(this.positionWindowIndex), this.positionMediaPeriodId, Long.valueOf(this.currentPlaybackPositionMs), Long.valueOf(this.totalBufferedDurationMs)});
        }

    }

    /**
     * One batch of events: flags says which event types occurred, and eventTimes maps each of
     * those flag values to its EventTime.
     */
    final class Events {
        public final androidx.media3.common.FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(androidx.media3.common.FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Builds a new array that holds only the flags in this batch. Extra entries in the
            // caller's array are left out, and later changes to that array do not reach this
            // object.
            SparseArray<EventTime> eventTimesCopy = new SparseArray<>(flags.size());
            for (int i2 = 0; i2 < flags.size(); i2++) {
                int eventFlag = flags.get(i2);
                EventTime eventTime = eventTimes.get(eventFlag);
                // Throws NullPointerException when a flag has no EventTime in the given array, so
                // every raised flag must have its time recorded before Events is built.
                eventTime.getClass();
                eventTimesCopy.append(eventFlag, eventTime);
            }
            this.eventTimes = eventTimesCopy;
        }
        /**
         * Answers from the FlagSet, not from the keys of eventTimes; after construction the two
         * hold the same values.
         */
        public final boolean contains(int i) {
            return this.flags.contains(i);
        }
    }

    void onAudioAttributesChanged();

    void onAudioCodecError();

    void onAudioDecoderReleased();

    void onTrackEnabled();

    void onSelectionChanged();

    void onAudioSinkFailure();

    void onAudioUnderrun();

    void onBandwidthEstimate();

    void onIsPlayingChanged();

    @Deprecated void onDecoderDisabledLegacy();

    void onErrorOccurred();

    @Deprecated void onDecoderEnabledLegacy();

    void onMetadataReceived();

    void onDeviceInfoChanged();

    void onDeviceVolumeChanged();

    void onSourceEnabled();

    void onDrmKeysLoaded();

    void onDrmKeysRemoved();

    void onDrmKeysRestored();

    void onDrmSessionAcquired();

    void onDrmSessionManagerError();

    void onDrmSessionReleased();

    void onModeChanged();

    void onLoadCanceled();

    /**
     * ReleaseCallback calls this first, then onDecoderReady, then onDecoderReadyCompat.
     */
    @Deprecated void onDecoderReadyLegacy();

    void onLoadCompleted();

    void onLoadError();

    @Deprecated void onLoadingChangedLegacy();

    void onLoadStarted();

    void onMediaItemTransition();

    void onStateChanged();

    void onDecoderReady();

    void onMediaMetadataChanged();

    @Deprecated void onPlayerStateChangedLegacy();

    void onPlayerError();

    @Deprecated void onSeekStartedLegacy();

    void onLoadingChanged();

    void onTrackDisabled();

    @Deprecated void onStateChangedLegacy();

    @Deprecated void onDisabledLegacy();

    void onPlaybackStopped();

    @Deprecated void onShuffleChangedLegacy();

    void onPlaybackParametersChanged();

    void onPlaylistMetadataChanged();

    @Deprecated void onRepeatChangedLegacy();

    /**
     * TaskCallback kind 6 calls this with its VideoSize payload and then calls
     * onFlagsChangedLegacy on the same listener.
     */
    void onFlagsChanged(VideoSize flags);

    @Deprecated void onDecoderReadyCompat();

    /**
     * ListenerInvoker's default kind passes its DecoderCounters here, just before it calls
     * onDisabledLegacy.
     */
    void onCountersReported(DecoderCounters counters);

    void onRepeatModeChanged();

    void onShuffleModeChanged();

    void onSkipSilenceChanged();

    void onPositionDiscontinuity(int discontinuityCount);

    void onRenderedFirstFrame();

    @Deprecated
    void onSeekProcessed();

    void onSurfaceSizeChanged();

    @Deprecated void onFlagsChangedLegacy();

    void onTimelineChanged();

    /**
     * DispatchCallback kind 5 passes the PlaybackParameters from its payload here.
     */
    void onParametersChanged(androidx.media3.common.PlaybackParameters parameters);

    @Deprecated void onTracksChangedLegacy();

    void onPlaybackStarted();

    void onTracksChanged();

    void onProgressChanged();

    void onUpstreamDiscarded();

    void onTimedEvent(EventTime eventTime, int state, long timestamp);

    void onVideoCodecError();

    void onLoadEvent(EventTime eventTime, LoadEventInfo loadData);

    @Deprecated void onEnabledLegacy();

    /**
     * TaskCallback's Media3 iteration-finished hook calls this once per listener, each time with a
     * newly built Events for the flags raised in that iteration.
     */
    void onEvents(androidx.media3.common.Player player, Events events);

    void onVideoDecoderReleased();

    void onLoadInfo(LoadEventInfo loadData);

    @Deprecated void onVideoSizeChangedLegacy();

    void onVolumeChanged();

    void onAudioSessionChanged();

}
