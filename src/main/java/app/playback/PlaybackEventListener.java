/*
 * Declares one listener contract that extends four Media3 listener interfaces. It adds methods for
 * player attachment, release, media-period updates, DRM errors, and separate video and audio
 * decoder events. It has no state and no default methods of its own, so an implementation must
 * supply every method declared here.
 */
package app.playback;

import android.os.Looper;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

/**
 * Gathers player, media-source, bandwidth-meter and DRM callbacks into one interface, so a single
 * implementation receives events from every layer.
 */
public interface PlaybackEventListener extends androidx.media3.common.Player.Listener, androidx.media3.exoplayer.source.MediaSourceEventListener,
        androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener, androidx.media3.exoplayer.drm.DrmSessionEventListener {
    void onTrackChanged(TrackUpdate track);

    void onPlayerSet(androidx.media3.common.Player exoPlayer, Looper looper);

    void release();

    /**
     * Receives the whole media-period list and the reading period id as separate arguments.
     */
    void updateMediaPeriods(ImmutableList mediaPeriods, MediaSource.MediaPeriodId readingPeriod);

    void onDrmSessionError(Exception error);

    /**
     * Video decoder lifecycle: enable and disable carry DecoderCounters, creation and
     * initialization carry the decoder name, and dropped frames report a count with elapsed time.
     */
    void onVideoEnabled(DecoderCounters decoderCounters);
    void onVideoInputFormatChanged(androidx.media3.common.Format format, DecoderReuseEvaluation decoderReuseEvaluation);
    void onDroppedFrames(int count, long elapsedMs);
    void onVideoDecoderCreated(String decoderName);
    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    void onVideoDisabled(DecoderCounters decoderCounters);
    void onRenderedFirstFrame(long renderTimeMs, Object output);
    void onVideoCodecError(Exception exception);

    /**
     * Audio version of the video group, plus sink errors, position changes and two underrun
     * callbacks with different parameter lists.
     */
    void onAudioEnabled(DecoderCounters decoderCounters);
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);
    void onAudioInputFormatChanged(androidx.media3.common.Format format, DecoderReuseEvaluation decoderReuseEvaluation);
    void onAudioSinkError(Exception exception);
    void onAudioPositionChanged(long playbackPositionUs);
    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
    void onAudioDecoderCreated(String decoderName);
    void onAudioUnderrun(int bufferSize, long elapsedSinceLastFeedMs);
    void onAudioDisabled(DecoderCounters decoderCounters);

    void onStarted();

}
