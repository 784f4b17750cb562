package app.player

import android.os.CountDownTimer
import android.view.View
import com.telvolia.criclive.R
import com.telvolia.criclive.fragment.WebPlayerFragment

class WebPlayerCountdownTimer(
    private val fragment: WebPlayerFragment,
) : CountDownTimer(5000, 1000) {
    /**
     * Runs once per second during the five-second ad countdown.
     */
    override fun onTick(millisUntilFinished: Long) {
        fragment.updateAdVisibility()
        // The integer division truncates, so 4999 ms shows as 4.
        fragment.binding.hideTimeText.text = fragment.getString(R.string.str_var, (millisUntilFinished / 1000).toString())
    }

    /**
     * Clears nativeAdLoaded, schedules hideRunnable in 300000 ms (five minutes) and requests the
     * next native ad. The !! throws if hideRunnable is null.
     */
    override fun onFinish() {
        fragment.nativeAdLoaded = false
        fragment.binding.nativeAdContainer.visibility = View.GONE
        fragment.handler?.postDelayed(fragment.hideRunnable!!, 5 * 60000L)
        fragment.loadNativeAd()
    }
}
