/*
 * Coroutine exception handler that can sit in a CoroutineContext because it is keyed by
 * CoroutineExceptionHandler. The reflective lookup of Thread's pre-handler getter is cached in a
 * volatile field, where this object itself means the lookup has not run yet.
 */
package app.concurrent

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * After the first lookup this holds the found Method or null, so a missing getter is not
     * searched for on every exception.
     */
    @Volatile
    private var _preHandler: Any? = this

    // On API 26 and 27, passes the exception to Thread's uncaught-exception pre-handler if it is exposed.
    override fun handleException(context: CoroutineContext, e: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            _preHandler
                .let {
                    if (it !== this) it as Method?
                    else try {
                        // The method is kept only if it is public and static, because it is later
                        // invoked with a null receiver.
                        Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                            .run { takeIf { Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) } }
                    } catch (t: Throwable) {
                        null
                    }
                        .also { _preHandler = it }
                }
                ?.invoke(null)
                .let { it as? Thread.UncaughtExceptionHandler }
                ?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
