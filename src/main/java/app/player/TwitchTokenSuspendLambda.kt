/*
 * Builds the suspend block that posts the given GraphQL body to Twitch's GQL endpoint with the
 * given headers.
 */
package app.player

import com.telvolia.criclive.fragment.PlayerFragment
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class TwitchTokenSuspendLambda {

    operator fun invoke(
        fragment: PlayerFragment,
        headers: Map<String, String>,
        gqlTokenBody: RequestBody,
    ): suspend CoroutineScope.() -> String = {

        try {

            val result = fragment.apiService.postGql(

                "https://gql.twitch.tv/gql",

                headers,

                gqlTokenBody

            )

            // Both success and an HTTP error yield text, and a missing body becomes "Response
            // Failed".
            if (result.isSuccessful) {

                result.body() ?: "Response Failed"

            } else {

                result.errorBody()?.charStream()?.use { it.readText() } ?: "Response Failed"

            }


        } catch (e: Exception){

            // Any exception, cancellation included, is returned as its toString text instead of
            // being thrown.
            e.toString()

        }

    }

}
