package loading

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.telvolia.criclive.databinding.LoadingDialogBinding

/**
 * The one loading dialog (layout loading_dialog, its Lottie animation) shown while data loads.
 */
private var dialog: Dialog? = null

fun showLoading(fragment: Fragment) {
    hideLoading()
    dialog = Dialog(fragment.requireContext()).apply {
        setContentView(LoadingDialogBinding.inflate(fragment.layoutInflater).root)
        setCancelable(false)
        show()
    }
}

fun hideLoading() {
    dialog?.dismiss()
    dialog = null
}
