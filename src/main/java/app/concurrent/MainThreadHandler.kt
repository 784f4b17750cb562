/*
 * Wraps a main-looper Handler in a HandlerContext dispatcher, built once when this object is first
 * accessed. createHandler prefers an asynchronous Handler, whose messages are not held back by
 * synchronization barriers, and reaches it through reflection because the API differs by version.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Becomes null instead of failing object initialization if creating the handler or its context
     * throws.
     */
    private val unsafeHandler: ExceptionHandlerElement? =
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()

    // Builds an asynchronous Handler: Handler.createAsync on API 28+, otherwise the hidden async constructor.
    fun createHandler(looper: Looper): Handler = when {
        Build.VERSION.SDK_INT >= 28 ->
            Handler::class
                .java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        else -> try {
            Handler::class
                .java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
        } catch (e: NoSuchMethodException) {
            // If the hidden constructor is absent, the fallback is a plain synchronous Handler.
            null
        }?.newInstance(looper, null, true) ?: Handler(looper)
    }

}
