// Stand-in for a saved-state registry (made-up package savedstate): its state provider.
package savedstate;

import android.os.Bundle;

public interface StateRegistry {
    interface StateProvider {
        Bundle saveState();
    }
}
