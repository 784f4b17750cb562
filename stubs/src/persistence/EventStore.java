// Stand-in for a transport library's event store (made-up package persistence): the calls that the code makes on it.
package persistence;

import com.google.android.datatransport.runtime.TransportContext;

import runtime.TransportRequest;

public interface EventStore {
    Object cleanUp();

    void clear();

    Iterable<TransportContext> loadActiveContexts();

    Object findNext(TransportRequest request);

    Object findPending(TransportRequest request);

    void recordAll(Iterable events);
}
