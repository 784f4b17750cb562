/*
 * Runs coroutine work on the thread of a Handler's looper. Dispatch posts each block, and a delay
 * posts a block that resumes the continuation once the time has passed.
 */
package app.concurrent

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable

/**
 * Dispatches coroutines by posting them to the handler's looper; delays are posted with the delay.
 */
internal class HandlerContext(private val handler: Handler) : ExceptionHandlerElement() {

    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // Resumes the coroutine directly inside the posted block instead of posting it a second
        // time.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis)
        // Cancelling the wait removes the posted block, so a cancelled continuation is never
        // resumed later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
