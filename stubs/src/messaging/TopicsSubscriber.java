// Stand-in for a Firebase messaging internal (made-up package messaging): the topic store, the pending operations per key, and the sync.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public abstract class TopicsSubscriber {
    public TopicStore store;
    public final Map<String, ArrayDeque<TaskCompletionSource<Object>>> pendingOperations = new HashMap<>();

    public abstract void syncIfNeeded();
}
