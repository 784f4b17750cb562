// Stand-in for a player library's progressive media period (made-up package source): its metadata headers and prepare step.
package source;

import java.util.Map;

public abstract class ProgressivePeriod {
    public static Map<String, String> metadataHeaders;

    public abstract void maybeFinishPrepare();
}
