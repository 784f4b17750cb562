// Stand-in for a Firebase messaging continuation (made-up package tasks). What it maps a result to
// is not known here, so it maps every task to null.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultMapper implements Continuation<Object, Object> {
    public ResultMapper(int kind) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
