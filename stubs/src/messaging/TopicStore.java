// Stand-in for a Firebase messaging internal (made-up package messaging): its persistent queue.
package messaging;

public class TopicStore {
    public PersistentQueue queue;
}
