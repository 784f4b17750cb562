package androidx.activity;

import contract.ResultContract;

public final class e_2 implements Runnable {
    public final ResultContract.SyncResult args;
    public final int index;
    public final ComponentActivity$b owner;

    public e_2(ComponentActivity$b owner, int index, ResultContract.SyncResult args) {
        this.owner = owner;
        this.index = index;
        this.args = args;
    }

    @Override
    public final void run() {
        androidx.activity.result.e_2 owner = this.owner;
        int i = this.index;
        Object result = this.args.value;
        // If no key exists for this index, the result is dropped.
        String str = (String) owner.b.get(i);
        if (str != null) {
            androidx.activity.result.e_2.a_2 entry = (androidx.activity.result.e_2.a_2) owner.f.get(str);
            if (entry != null) {
                androidx.activity.result.a_2 callback = entry.a;
                if (callback != null) {
                    // The callback fires only while the key is still in e, so removing it there
                    // lets delivery happen at most once.
                    if (owner.e.remove(str)) {
                        callback.f(result);
                    }
                    return;
                }
            }
            // With no callback, the result is kept in g under the key and the key is removed from
            // h.
            owner.h.remove(str);
            owner.g.put(str, result);
        }
    }
}
