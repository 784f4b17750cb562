// Stand-in for a transport library's uploader (made-up package scheduling): its event store.
package scheduling;

import persistence.EventStore;

public class Uploader {
    public EventStore eventStore;
}
