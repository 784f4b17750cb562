// Stand-in for a player library's listener set (made-up package mediautil): its Event and IterationCallback interfaces.
package mediautil;

import androidx.media3.common.FlagSet;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationCallback {
        void onIteration(Object listener, FlagSet flags);
    }
}
