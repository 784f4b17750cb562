// Stand-in for a state forwarder (made-up package state): the delegate that saves the state.
package state;

import android.os.Bundle;

public class StateForwarder {
    public Delegate delegate;

    public interface Delegate {
        void saveState(Bundle bundle);
    }
}
