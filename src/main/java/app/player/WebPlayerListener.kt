package app.player

import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.telvolia.criclive.fragment.WebPlayerFragment

/**
 * Only onPlayerError does anything. Player.Listener already gives every callback an empty default,
 * so the overrides below change no behaviour.
 */
class WebPlayerListener(private val fragment: WebPlayerFragment) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        // Errors are matched by the errorCodeName string. ERROR_CODE_IO_BAD_HTTP_STATUS, a
        // non-success HTTP status on a media request, makes the fragment reload through loadData.
        // All other errors are only logged.
        Log.d("++error++", error.errorCodeName)
        when (error.errorCodeName) {
            "ERROR_CODE_IO_BAD_HTTP_STATUS" -> fragment.loadData()
        }
    }

    /**
     * Every override here must still be declared in Player.Listener, because removing one from the
     * interface would stop this class compiling.
     */
    override fun onCues(cueGroup: CueGroup) {}
    override fun onCues(cues: List<Cue>) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackStateChanged(playbackState: Int) {}


}
