// Stand-in for a transport library's synchronization guard (made-up package sync): its critical section.
package sync;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
