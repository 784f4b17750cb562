// Stands in, on loopback, for the channel server (channels.example), Twitch's GQL (gql.twitch.tv)
// and usher (usher.twitch.tv) hosts and the web pages. It is an HTTPS proxy (CONNECT, then TLS with
// a certificate made here) and a plain HTTP proxy; start() points the JVM's proxy and trust store
// properties at them, so the app's URLs stay unchanged. Every answer is computed from the files.
package standin

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Collections
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

object StandInServer {
    // Robolectric loads this class again in each sandbox: the system class loader's copy is the
    // one server (and certificate) of the JVM, and other copies hand their calls to it.
    private val main = try {
        Class.forName(StandInServer::class.java.name, true, ClassLoader.getSystemClassLoader())
            .takeIf { it != javaClass }?.getField("INSTANCE")?.get(null)
    } catch (e: ClassNotFoundException) {
        null
    }
    private val log = Collections.synchronizedList(ArrayList<String>())
    private val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "HmacSHA256")
    @Volatile private var files = File("") to File("")
    private var started = false

    /** "METHOD host/path" of each request answered (not the CONNECTs), in order. */
    @Suppress("UNCHECKED_CAST")
    val requests: List<String>
        get() = if (main != null) call("getRequests") as List<String> else synchronized(log) { log.toList() }

    fun reset() {
        if (main != null) call("reset") else log.clear()
    }

    /** The first call starts the servers and sets the JVM properties; later ones only repoint the files. */
    @Synchronized fun start(channelList: File, dataDir: File) {
        if (main != null) {
            call("start", channelList, dataDir)
            return
        }
        files = channelList to dataDir
        if (started) return
        val cert = HeldCertificate.Builder().commonName("stand-in").apply {
            listOf("channels.example", "gql.twitch.tv", "usher.twitch.tv", "localhost", "127.0.0.1")
                .forEach { addSubjectAlternativeName(it) }
        }.build()
        val tls = MockWebServer().apply {
            useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), true)
        }
        val plain = MockWebServer()
        for (s in listOf(tls, plain)) {
            s.dispatcher = dispatcher
            s.protocols = listOf(Protocol.HTTP_1_1)
            s.start(InetAddress.getByName("127.0.0.1"), 0)
        }
        val store = File.createTempFile("standin", ".p12").apply { deleteOnExit() }
        val ks = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("standin", cert.certificate) }
        store.outputStream().use { ks.store(it, "standin".toCharArray()) }
        mapOf(
            "http.proxyHost" to "127.0.0.1", "http.proxyPort" to "${plain.port}",
            "https.proxyHost" to "127.0.0.1", "https.proxyPort" to "${tls.port}",
            "http.nonProxyHosts" to "localhost|127.*|[::1]", // only loopback goes direct
            "javax.net.ssl.trustStore" to store.path, "javax.net.ssl.trustStorePassword" to "standin",
            "javax.net.ssl.trustStoreType" to "PKCS12",
        ).forEach { (k, v) -> System.setProperty(k, v) }
        started = true
        // MockWebServer's threads are no daemons: end the servers once only they would keep the JVM up.
        thread(isDaemon = true) {
            while (Thread.getAllStackTraces().keys.any {
                    !it.isDaemon && !it.name.startsWith("MockWebServer") && it.name != "DestroyJavaVM"
                }) Thread.sleep(500)
            tls.shutdown()
            plain.shutdown()
        }
    }

    private fun call(name: String, vararg args: Any): Any? =
        main!!.javaClass.methods.first { it.name == name }.invoke(main, *args)

    private val dispatcher = object : Dispatcher() {
        // MockWebServer asks peek() whether the tunnel ends in TLS; the plain server ignores it.
        override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "CONNECT") return peek()
            // Through the tunnel the target is a path plus a Host header; the HTTP proxy gets the absolute URL.
            val target = request.requestLine.split(' ')[1]
            val url = (if (target.startsWith("/")) "https://${request.getHeader("Host")}$target" else target)
                .toHttpUrlOrNull() ?: return text(400, "Bad request")
            log += "${request.method} ${url.host}${url.encodedPath}"
            return answer(request, url)
        }
    }

    private fun answer(request: RecordedRequest, url: HttpUrl): MockResponse {
        val (list, dir) = files
        return when (url.host) {
            "channels.example" ->
                if (url.encodedPath == "/AudioFiles/channel_info.json") file(list, "json")
                else File(dir, url.pathSegments.joinToString("/")).takeIf {
                    it.canonicalPath.startsWith(dir.canonicalPath + File.separator)
                }?.let(::file) ?: text(404, "Not found")
            "gql.twitch.tv" -> {
                val login = try {
                    JsonParser.parseString(request.body.readUtf8()).asJsonObject
                        .getAsJsonObject("variables").get("login").asString
                } catch (e: Exception) {
                    null
                }
                if (login == null || !login.matches(Regex("\\w+")) || !File(dir, "streams/$login.m3u8").isFile) {
                    return MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                        .setBody("""{"error":"Unauthorized","status":401,"message":"No live stream for this login"}""")
                }
                val value = """{"channel":"$login","expires":${System.currentTimeMillis() / 1000 + 3600}}"""
                val token = mapOf("value" to value, "signature" to sign(value))
                MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(
                    mapOf("data" to mapOf("streamPlaybackAccessToken" to token, "__typename" to "PlaybackAccessToken"))))
            }
            "usher.twitch.tv" -> {
                val login = Regex("/api/channel/hls/(\\w+)\\.m3u8").matchEntire(url.encodedPath)?.groupValues?.get(1)
                val token = url.queryParameter("token") ?: ""
                val ok = login != null &&
                    MessageDigest.isEqual(sign(token).toByteArray(), (url.queryParameter("sig") ?: "").toByteArray()) &&
                    JsonParser.parseString(token).asJsonObject.let {
                        it["channel"].asString == login && it["expires"].asLong > System.currentTimeMillis() / 1000
                    }
                if (!ok) text(403, "Forbidden: bad or expired token")
                else MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(
                    "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000\nhttps://channels.example/streams/$login.m3u8\n")
            }
            else -> text(404, "Not found")
        }
    }

    private fun sign(s: String) = Mac.getInstance("HmacSHA256").apply { init(key) }
        .doFinal(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun file(f: File, ext: String = f.extension): MockResponse {
        if (!f.isFile) return text(404, "Not found")
        val type = mapOf(
            "html" to "text/html; charset=utf-8", "m3u8" to "application/vnd.apple.mpegurl", "ts" to "video/mp2t",
            "png" to "image/png", "jpg" to "image/jpeg", "json" to "application/json",
        )[ext] ?: "application/octet-stream"
        return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(f.readBytes()))
    }

    private fun text(code: Int, s: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain").setBody(s)
}
