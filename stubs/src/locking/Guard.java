// Stand-in for a synchronization guard (made-up package locking): its critical section.
package locking;

public interface Guard {
    interface CriticalSection {
        Object execute();
    }
}
