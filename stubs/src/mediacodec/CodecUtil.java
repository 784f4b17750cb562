// Stand-in for a player library's codec util (made-up package mediacodec): profile pattern, score provider and query exception.
package mediacodec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static Pattern profilePattern;

    public interface ScoreProvider {
        int matchPattern(Object value);
    }

    public static class QueryException extends Exception {
    }
}
