// Stand-in for a Firebase messaging internal (made-up package messaging): an operation on a topic and its queue key.
package messaging;

public final class TopicOperation {
    public final String key;

    public TopicOperation(String operation, String topic) {
        key = operation + "!" + topic;
    }
}
