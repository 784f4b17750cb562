/*
 * Runs the GraphQL token request on Dispatchers.IO and suspends until it yields the response text
 * or an error string.
 */
package app.player

import com.telvolia.criclive.fragment.PlayerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

internal suspend fun PlayerFragment.TwitchTokenContinuation(
    headers: Map<String, String>,
    gqlTokenBody: RequestBody,
): String = withContext(Dispatchers.IO, TwitchTokenSuspendLambda()(this, headers, gqlTokenBody))
