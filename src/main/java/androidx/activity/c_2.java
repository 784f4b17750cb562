package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

import savedstate.StateRegistry;

// Supplies saved state for the target, chosen by kind.
public final class c_2 implements StateRegistry.StateProvider {
    public final int kind;
    public final Object target;

    public c_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        // Only kind 0 uses the activity; any other kind casts target to a0_2.
        switch (this.kind) {
            case 0:
                return ComponentActivity.b((ComponentActivity) this.target);
            default:
                return a0_2.a((a0_2) this.target);
        }
    }
}
