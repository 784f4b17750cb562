// Stand-in for a legacy player library's track group (made-up package source): its formats and their count.
package source;

import com.google.android.exoplayer2.Format;

public class TrackGroup {
    public int length;
    public Format[] formats;
}
