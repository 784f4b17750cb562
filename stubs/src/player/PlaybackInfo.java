// Stand-in for a legacy player library's playback info (made-up package player): its track groups.
package player;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class PlaybackInfo {
    public TrackGroupArray trackGroups;
}
