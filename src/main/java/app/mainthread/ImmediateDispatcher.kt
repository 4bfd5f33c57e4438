/*
 * Sealed base for main-thread dispatchers that also schedule delays. It narrows immediate to this
 * type and forwards invokeOnTimeout to the inherited Delay default.
 */
package app.mainthread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class ImmediateDispatcher: MainCoroutineDispatcher(), Delay {

  override fun invokeOnTimeout(timeMillis: Long, runnable: Runnable, context: CoroutineContext): DisposableHandle = super.invokeOnTimeout(timeMillis, runnable, context)

  abstract override val immediate: ImmediateDispatcher

}
