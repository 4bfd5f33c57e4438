/*
 * Supplies the main-thread coroutine dispatcher when kotlinx.coroutines looks up its main
 * dispatcher. It wraps the main looper in an asynchronous handler and returns it as a dispatcher.
 * If creation fails, it offers a hint for tests.
 */
package app.mainthread

import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
class AndroidDispatcherFactory: MainDispatcherFactory {

  /**
   * A higher value wins when several factories compete.
   */
  override val loadPriority: Int
    get() = Int.MAX_VALUE / 2

  override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher {
    // Throws where no main looper exists, such as on a plain JVM.
    val mainLooper = Looper.getMainLooper() ?: throw IllegalStateException("The main looper is not available")
    return mainLooper.asHandler(async = true).asCoroutineDispatcher()
  }

  override fun hintOnError(): String? = "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"

}
