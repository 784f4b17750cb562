package app.player

import com.telvolia.criclive.fragment.WebPlayerFragment

/**
 * On an HTTP error this returns the error body text, not a marker. "Response Failed" is returned
 * only when no body exists.
 */
suspend fun WebPlayerFragment.getCastInfo(url: String) : String {
    val requestHeader = mapOf("User-Agent" to "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Mobile Safari/537.36")
    val response = apiService.fetchWithHeaders(url, requestHeader)
    return if (response.isSuccessful) {
        response.body() ?: "Response Failed"
    } else {
        response.errorBody()?.charStream()?.use { it.readText() } ?: "Response Failed"
    }
}
