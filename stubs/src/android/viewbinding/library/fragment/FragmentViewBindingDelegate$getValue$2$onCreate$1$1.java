// Stand-in for the android-viewbinding library's view lifecycle observer: clears the delegate's
// binding when the fragment's view is destroyed.
package android.viewbinding.library.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewBindingDelegate$getValue$2$onCreate$1$1 implements DefaultLifecycleObserver {
    private final FragmentViewBindingDelegate<?> delegate;

    public FragmentViewBindingDelegate$getValue$2$onCreate$1$1(FragmentViewBindingDelegate<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        delegate.setBinding(null);
    }
}
