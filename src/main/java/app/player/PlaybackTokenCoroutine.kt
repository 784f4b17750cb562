package app.player

import android.util.Log
import android.widget.Toast
import com.telvolia.criclive.fragment.PlayerFragment
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import loading.hideLoading
import loading.showLoading

/**
 * Requests a playback access token for the channel's live stream, then the HLS playlist it
 * unlocks. streamUrls is set and prepareMediaItem called only when that playlist contains an
 * http(s) URL.
 */
suspend fun PlayerFragment.fetchPlaybackToken(channel: String) {
    showLoading(this)
    val requestHeader = hashMapOf(
        "User-Agent" to "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Mobile Safari/537.36",
        "Client-ID" to "YOUR_CLIENT_ID",
        "Content-Type" to "application/json"
    )
    val body =
        "{\n    \"operationName\": \"PlaybackAccessToken\",\n    \"extensions\": {\n        \"persistedQuery\": {\n            \"version\": 1,\n            \"sha256Hash\": \"0828119ded1c13477966434e15800ff57ddacf13ba1911c129dc2200705b0712\"\n        }\n    },\n    \"variables\": {\n        \"isLive\": ${true},\n        \"login\": \"$channel\",\n        \"isVod\": false,\n        \"vodID\": \"\",\n        \"playerType\": \"site\"\n    }\n}".toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

    var isSuccessful = false
    val result = TwitchTokenContinuation(requestHeader, body)
    // TwitchTokenContinuation reports failure with the literal "Response Failed" instead of null, so a body
    // equal to that text also counts as failure.
    if (result == "Response Failed") {
        hideLoading()
        Toast.makeText(requireContext(), "Access Token request failed", Toast.LENGTH_SHORT)
            .show()
    } else {
        try {
            hideLoading()
            val json = JSONObject(result)
            Log.d("++result++", "access token response received")
            // If the data or streamPlaybackAccessToken key is missing, a JSONException is thrown
            // and caught below as "Cannot parse response".
            val accessTokenObj = json.getJSONObject("data").getJSONObject("streamPlaybackAccessToken")
            var accessTokenString : String = accessTokenObj.getString("value")
            val accessTokenSignature : String = accessTokenObj.getString("signature")
            Log.d("ACCESS_TOKEN_STRING", "access token received");

            // The token value is JSON text and goes into a query parameter, so it is
            // percent-encoded first.
            try {
                accessTokenString = URLEncoder.encode(accessTokenString, "utf-8")
            } catch (_: UnsupportedEncodingException) {
            }

            val url = String.format(
                "http://usher.twitch.tv/api/channel/hls/%s.m3u8?player=twitchweb&&token=%s&sig=%s&allow_audio_only=true&allow_source=true&type=any&fast_bread=true&p=%s",
                channel, accessTokenString, accessTokenSignature, "" + (IntRange(
                    1000000,
                    10000000
                ).random())
            )
            // These headers apply only to the playlist request, because the token request using
            // the same map has already been sent.
            requestHeader["Referer"] = "https://player.twitch.tv"
            requestHeader["Origin"] = "https://player.twitch.tv"
            val result2 = TwitchM3uContinuation(url, requestHeader)
            if (result2 != "Response Failed") {
                hideLoading()
                val pattern = Pattern.compile("(?<url>https?://[^\\s]+)")
                val urlStr: MutableList<String> = mutableListOf()
                val m2 = pattern.matcher(result2)
                // The pattern has exactly one group, so urlStr ends up with one entry: the first
                // http(s) URL in the playlist, up to the next whitespace.
                if (m2.find()) {
                    // Every capture group of the first match, an unmatched group as ""
                    for (group in 1..m2.groupCount()) {
                        urlStr += m2.group(group) ?: ""
                    }
                    streamUrls = urlStr
                    prepareMediaItem()
                    isSuccessful = true
                }
                // This point is reached only when the playlist contained no http(s) URL.
                if (!isSuccessful) {
                    hideLoading()
                    Toast.makeText(
                        requireContext(),
                        "!!!Sorry can't play now!!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            hideLoading()
            Toast.makeText(requireContext(), "Cannot parse response", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
