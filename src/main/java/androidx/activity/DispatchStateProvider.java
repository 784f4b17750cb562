package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

// Supplies saved state for the target, chosen by kind.
public final class DispatchStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public DispatchStateProvider(Object target, int kind) {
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
