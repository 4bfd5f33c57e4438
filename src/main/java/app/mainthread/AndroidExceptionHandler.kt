/*
 * On Android below API 28, forwards coroutine exceptions to the thread's uncaught-exception
 * pre-handler. The pre-handler getter is found by reflection once and cached. On API 28 and newer
 * the handler does nothing.
 */
package app.mainthread

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AndroidExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

  // Holds this instance until the pre-handler lookup has been done
  @Volatile private var _preHandler: Any? = this

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (Build.VERSION.SDK_INT < 28) {
      (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)
        ?.uncaughtException(Thread.currentThread(), exception)
    }
  }

  /**
   * A cache equal to this means no lookup has run yet. Afterwards it holds the Method or null, so
   * a failed lookup is not repeated. Only public static methods are kept, because the getter is
   * invoked with a null receiver.
   */
  val preHandler: Method? get() {
    val temp = _preHandler
    return if (temp !== this) temp as Method? else {
      var method: Method? = null
      try {
        method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
        if (!Modifier.isPublic(method!!.modifiers) || !Modifier.isStatic(method.modifiers)) {
          method = null
        }
      } catch (e: Throwable) {
        // Method is not available on this platform
      }
      _preHandler = method
      method
    }
  }

}
