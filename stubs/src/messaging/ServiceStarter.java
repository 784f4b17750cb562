// Stand-in for a Firebase messaging internal (made-up package messaging). No messaging service runs
// here, so binding and sending completes at once with no result.
package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceStarter {
    public static Task<Object> bindAndSend(Context context, Intent intent) {
        return Tasks.forResult(null);
    }
}
