// Stand-in for a legacy player library's playback info (made-up package player): its track groups.
package player;

import tracks.TrackGroupArray;

public class PlaybackInfo {
    public TrackGroupArray trackGroups;
}
