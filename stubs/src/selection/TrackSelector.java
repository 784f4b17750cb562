// Stand-in for a legacy player library's track selector (made-up package selection): parameters, the info factory and the infos it builds.
package selection;

import com.google.common.collect.ImmutableList;
import source.TrackGroup;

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
