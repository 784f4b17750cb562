// Stand-in for a Firebase messaging internal (made-up package messaging): a queue of entries saved by a sync on its executor.
package messaging;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public abstract class PersistentQueue {
    public String separator;
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public Executor executor;

    public abstract void syncState();
}
