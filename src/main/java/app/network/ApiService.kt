/*
 * Retrofit interface in which each call takes a full URL through @Url and returns the raw body as
 * a String inside a Response. Callers check isSuccessful themselves, and a String converter must
 * be installed.
 */
package app.network

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @GET
    suspend fun getUrl(
        @Url
        url: String
    ): Response<String>

    @GET
    suspend fun getM3u(
        @Url
        m3uUrl: String,
        @HeaderMap
        headers: Map<String, String>
    ): Response<String>

    @GET
    suspend fun fetchWithHeaders(
        @Url
        url: String,
        @HeaderMap
        headers: Map<String, String>,
    ): Response<String>

    /**
     * The prebuilt RequestBody is sent as is, so its content type comes from the body.
     */
    @POST
    suspend fun postGql(
        @Url
        gql: String,
        @HeaderMap
        headers: Map<String, String>,
        @Body
        gqlPayload: RequestBody
    ): Response<String>

}
