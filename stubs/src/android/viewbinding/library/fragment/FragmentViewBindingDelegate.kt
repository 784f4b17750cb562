// Stand-in for the android-viewbinding library's Fragment delegate (not served by any registry
// here): binds the fragment's view on first access and drops the binding when that view is
// destroyed.
package android.viewbinding.library.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {
    var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        fragment.viewLifecycleOwner.lifecycle.addObserver(`FragmentViewBindingDelegate$getValue$2$onCreate$1$1`(this))
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as T
        binding = bound
        return bound
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding() = FragmentViewBindingDelegate(T::class.java, this)
