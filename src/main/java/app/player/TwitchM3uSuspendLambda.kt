/*
 * Builds the suspend block that fetches a playlist through the fragment's apiService with the
 * given headers.
 */
package app.player

import com.telvolia.criclive.fragment.PlayerFragment
import kotlinx.coroutines.CoroutineScope

internal class TwitchM3uSuspendLambda {

    operator fun invoke(
        fragment: PlayerFragment,
        requiredUrl: String,
        headers: Map<String, String>,
    ): suspend CoroutineScope.() -> String = {

        try {

            val result = fragment.apiService.getM3u(requiredUrl, headers)

            if (result.isSuccessful) {

                result.body() ?: "Response Failed"

            } else {

                // An HTTP error returns the error body text, so callers must tell results apart by
                // content.
                result.errorBody()?.charStream()?.use { it.readText() } ?: "Response Failed"

            }

        } catch (e: Exception){

            // Exceptions become their toString text instead of propagating.
            e.toString()

        }

    }

}
