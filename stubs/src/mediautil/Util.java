// Stand-in for a player library's Util (made-up package mediautil): the platform API level.
package mediautil;

import android.os.Build;

public final class Util {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
