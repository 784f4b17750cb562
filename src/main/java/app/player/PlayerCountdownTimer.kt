package app.player

import android.os.CountDownTimer
import android.view.View
import com.telvolia.criclive.R
import com.telvolia.criclive.fragment.PlayerFragment

/**
 * Counts down five seconds in one-second ticks while an ad is shown.
 */
class PlayerCountdownTimer(private val activity: PlayerFragment) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.updateAdVisibility()
        // The integer division truncates, so 4999 ms shows as 4.
        activity.binding.hideTimeText.text = activity.getString(R.string.str_var, (millisUntilFinished / 1000).toString())
    }

    override fun onFinish() {
        activity.isAdShown = false
        activity.binding.nativeAdContainer.visibility = View.GONE
        // 5 * 60000L is 300000 ms, five minutes. The !! throws if hideControlsRunnable is still
        // null when the timer ends.
        activity.handler?.postDelayed(activity.hideControlsRunnable!!, 5 * 60000L)
        activity.loadNativeAd()
    }
}
