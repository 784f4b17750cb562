// Stand-in for a state saver (made-up package saving).
package saving;

import android.os.Bundle;

public interface StateSaver {
    void onSaveInstanceState(Bundle bundle);
}
