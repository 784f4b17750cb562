// Stand-in for a player library's listener set (made-up package exoutil): its Event interface.
package exoutil;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
