// Stand-in for a transport library's synchronization guard (made-up package guard): its critical section.
package guard;

public interface Guard {
    interface Section {
        Object execute();
    }
}
