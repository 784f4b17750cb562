// Stand-in for a transport library's runner (made-up package transport): its event store and drop metrics.
package transport;

import metrics.DropRecord;
import persistence.EventStore;

public class TransportRunner {
    public EventStore eventStore;
    public Metrics metrics;

    public interface Metrics {
        void recordDropped(int count, DropRecord.Reason reason, String logSource);
    }
}
