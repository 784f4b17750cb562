package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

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
        // Only kind 0 uses the activity; any other kind casts target to SavedStateHandle.
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((ComponentActivity) this.target).getActivityResultRegistry().onSaveInstanceState(bundle);
                return bundle;
            default:
                return ((SavedStateHandle) this.target).savedStateProvider().saveState();
        }
    }
}
