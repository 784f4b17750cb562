// Stand-in for the android-viewbinding library's Activity delegate (not served by any registry
// here): on first access it inflates the binding and sets its root as the content view.
package android.viewbinding.library.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val binding = T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    setContentView(binding.root)
    binding
}
