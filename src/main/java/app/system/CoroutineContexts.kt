/*
 * Returns Dispatchers.Main and Dispatchers.IO from instance methods, typed only as
 * CoroutineContext.
 */
package app.system

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineContexts {
    fun getMainContext(): CoroutineContext = Dispatchers.Main

    fun getIoContext(): CoroutineContext = Dispatchers.IO
}
