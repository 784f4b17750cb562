// Stand-in for a player library's Util (made-up package mediautil): clamps a value to [min, max].
package mediautil;

public final class MediaUtil {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
