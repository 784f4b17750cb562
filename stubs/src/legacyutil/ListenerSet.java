// Stand-in for a legacy player library's listener set (made-up package legacyutil): its Event and IterationCallback interfaces.
package legacyutil;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationCallback {
        void onIteration(Object listener, FlagSet flags);
    }
}
