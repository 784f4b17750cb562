/*
 * Navigation action from the live-now screen to the web player screen. It carries the channel link
 * and title in a Bundle under the keys "channelLink" and "title", and builds a new Bundle on every
 * read of arguments.
 */
package app.livenow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telvolia.criclive.R

data class LiveNowToWebPlayerDirections(public val channelLink: String, public val title: String) :
        NavDirections {
    override val actionId: Int = R.id.action_liveNowFragment_to_webPlayerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("channelLink", this.channelLink)
            result.putString("title", this.title)
            return result
        }

    override fun toString(): String =
        "ActionLiveNowFragmentToWebPlayerFragment(channelLink=$channelLink, title=$title)"
}
