// Stand-in for a transport library's work initializer (made-up package scheduling): its event store and scheduler.
package scheduling;

import persistence.EventStore;
import transport.TransportContext;

public class WorkInitializer {
    public EventStore eventStore;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(TransportContext context, int attempt);
    }
}
