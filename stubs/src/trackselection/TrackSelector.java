// Stand-in for a player library's track selector (made-up package trackselection): parameters, the info factory and the infos it builds.
package trackselection;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.TrackGroup;

public class TrackSelector {
    public static final class TrackInfo {
        public interface Factory {
            ImmutableList create(int rendererIndex, TrackGroup group, int[] support);
        }
    }

    public static class Parameters {
        public int viewportWidth;
        public int viewportHeight;
        public boolean viewportOrientationMayChange;
    }

    public static final class LanguageTrackInfo {
        public LanguageTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int formatSupport, String preferredLanguage) {
        }
    }

    // isSupported tells whether the format passed the viewport size limit.
    public static final class VideoTrackInfo {
        public final boolean isSupported;

        public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int formatSupport, int rendererSupport, boolean isSupported) {
            this.isSupported = isSupported;
        }
    }
}
