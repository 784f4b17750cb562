package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class DispatchResultRunnable implements Runnable {
    public final ActivityResultContract.SynchronousResult<?> args;
    public final int index;
    public final ActivityResultRegistry owner;

    public DispatchResultRunnable(ActivityResultRegistry owner, int index, ActivityResultContract.SynchronousResult<?> args) {
        this.owner = owner;
        this.index = index;
        this.args = args;
    }

    @Override
    public final void run() {
        ActivityResultRegistry owner = this.owner;
        int i = this.index;
        Object result = this.args.getValue();
        // If no key exists for this index, the result is dropped. A registered callback gets the
        // result only while the key is still among the launched keys, which the registry removes,
        // so delivery happens at most once. With no callback, the result is kept pending under
        // the key.
        owner.dispatchResult(i, result);
    }
}
