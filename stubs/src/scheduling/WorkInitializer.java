// Stand-in for a transport library's work initializer (made-up package scheduling): its event store and scheduler.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import persistence.EventStore;

public class WorkInitializer {
    public EventStore eventStore;
    public WorkScheduler scheduler;
}
