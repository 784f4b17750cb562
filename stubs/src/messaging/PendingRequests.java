// Stand-in for a Firebase messaging internal (made-up package messaging): the map of pending requests by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
