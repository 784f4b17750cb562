/*
 * Navigation action from the live-now screen to the player screen. It carries the channel link and
 * title in a Bundle under the keys "channelLink" and "title", and builds a new Bundle on every
 * read of arguments.
 */
package app.livenow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telvolia.criclive.R

data class LiveNowToPlayerDirections(public val channelLink: String, public val title: String) :
        NavDirections {
    override val actionId: Int = R.id.action_liveNowFragment_to_playerFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("channelLink", this.channelLink)
            result.putString("title", this.title)
            return result
        }

    override fun toString(): String =
        "ActionLiveNowFragmentToPlayerFragment(channelLink=$channelLink, title=$title)"
}
