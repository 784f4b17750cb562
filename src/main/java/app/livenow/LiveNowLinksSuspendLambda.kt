/*
 * Fetches the channel list text on the IO dispatcher and never throws. It returns the body, the
 * error body, "Response Failed" when either is null, or the exception's text, and setupUI then
 * tries to parse whatever comes back.
 */
package app.livenow

import com.telvolia.criclive.fragment.liveNow.LiveNowFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveNowFragment.getLiveNowLinks(): String {
    return withContext(Dispatchers.IO) {
        try {
            val response = apiService.getUrl("https://channels.example/AudioFiles/channel_info.json")
            if (response.isSuccessful) {
                response.body() ?: "Response Failed"
            } else {
                response.errorBody()?.charStream()?.use { it.readText() } ?: "Response Failed"
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
