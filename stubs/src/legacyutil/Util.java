// Stand-in for a legacy player library's Util (made-up package legacyutil): the platform API level.
package legacyutil;

import android.os.Build;

public final class Util {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
