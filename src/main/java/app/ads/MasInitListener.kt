/*
 * Reports the Yodo1 MAS SDK's initialization result to the given MainActivity; on failure, the SDK
 * error's message is shown briefly as a Toast.
 */
package app.ads

import android.widget.Toast
import com.telvolia.criclive.activities.MainActivity
import com.yodo1.mas.Yodo1Mas
import com.yodo1.mas.error.Yodo1MasError

class MasInitListener(

    val activity: MainActivity

) : Yodo1Mas.InitListener {

    override fun onMasInitFailed(error: Yodo1MasError) {

        Toast.makeText(activity,error.message,Toast.LENGTH_SHORT).show()

    }

    override fun onMasInitSuccessful() {
    }
}
