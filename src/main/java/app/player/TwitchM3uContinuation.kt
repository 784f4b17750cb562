/*
 * Runs the playlist fetch on Dispatchers.IO and suspends until it yields the playlist text or an
 * error string.
 */
package app.player

import com.telvolia.criclive.fragment.PlayerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerFragment.TwitchM3uContinuation(
    requiredUrl: String,
    headers: Map<String, String>,
): String = withContext(Dispatchers.IO, TwitchM3uSuspendLambda()(this, requiredUrl, headers))
