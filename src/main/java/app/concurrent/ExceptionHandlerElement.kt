/*
 * Sealed base type for main-thread coroutine dispatchers that also implement Delay.
 */
package app.concurrent

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal sealed class ExceptionHandlerElement : MainCoroutineDispatcher(), Delay
