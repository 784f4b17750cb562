// Stand-in for a Firebase messaging internal (made-up package messaging): the handler that completes an intent.
package messaging;

import android.content.Intent;

public abstract class IntentHandler {
    public abstract void complete(Intent intent);
}
