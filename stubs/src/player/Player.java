// Stand-in for a legacy player library's Player (made-up package player): its EventListener's track callback.
package player;

import selection.SelectionArray;
import tracks.TrackGroupArray;

public interface Player {
    interface EventListener {
        void onTracksChanged(TrackGroupArray trackGroups, SelectionArray trackSelections);
    }
}
