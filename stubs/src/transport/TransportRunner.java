// Stand-in for a transport library's runner (made-up package transport): its event store and health metrics store.
package transport;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import persistence.EventStore;

public class TransportRunner {
    public EventStore eventStore;
    public ClientHealthMetricsStore metrics;
}
