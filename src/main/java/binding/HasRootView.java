package binding;

import androidx.viewbinding.ViewBinding;

/**
 * The type of the generated bindings: a ViewBinding, which the view-binding delegates take.
 */
public interface HasRootView extends ViewBinding {
}
