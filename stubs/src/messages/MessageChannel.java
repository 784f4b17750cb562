// Stand-in for a message channel (made-up package messages): its listener.
package messages;

public interface MessageChannel {
    interface Listener {
        void onMessage(Message message);
    }
}
