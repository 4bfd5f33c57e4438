/*
 * Provides helpers for main-thread dispatch: a shared immediate dispatcher, a suspend call that
 * waits for the next display frame, and a way to build asynchronous handlers. awaitFrame uses the
 * cached Choreographer if there is one. Otherwise it goes to the main thread first, then fetches
 * and caches the instance.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Null when construction throws. Because the receiver of asHandler is non-null, a null main looper
 * also ends here.
 */
@JvmField
val mainImmediate: ImmediateDispatcher? = runCatching {
  HandlerContext(Looper.getMainLooper().asHandler(async = true))
}.getOrNull()

/**
 * Resumes with the frame time in nanoseconds from Choreographer's frame callback.
 */
suspend fun awaitFrame(): Long = choreographer?.let { c ->
  suspendCancellableCoroutine {
    c.preFrameResume(it)
  }
} ?: awaitFrameFallback()

/**
 * Choreographer.getInstance belongs to the calling looper thread, so the lookup must run on the
 * main thread.
 */
private suspend fun awaitFrameFallback(): Long = suspendCancellableCoroutine {
  val r = Runnable { postOnChoreographer(it) }
  if (Looper.myLooper() == Looper.getMainLooper()) {
    r.run()
  } else {
    Dispatchers.Main.dispatch(it.context, r)
  }
}

/**
 * Volatile so that a value cached on the main thread is seen by callers on other threads.
 */
@Volatile private var choreographer: Choreographer? = null

private fun Choreographer.preFrameResume(cont: CancellableContinuation<Long>) {
  // The frame callback already runs on the main thread, so it resumes in place without dispatching
  // again.
  postFrameCallback { with(cont) { Dispatchers.Main.resumeUndispatched(it) } }
}

private fun postOnChoreographer(cont: CancellableContinuation<Long>) {
  var temp = choreographer
  if (temp == null) {
    temp = Choreographer.getInstance()!!
    choreographer = temp
  }
  temp.preFrameResume(cont)
}

/**
 * Async handlers post messages that are not held back by sync barriers. API 28+ calls createAsync
 * by reflection. Older versions use the hidden (Looper, Callback, boolean) constructor. Only
 * NoSuchMethodException falls back to a plain handler.
 */
fun Looper.asHandler(async: Boolean): Handler {
  if (!async) return Handler(this)
  if (Build.VERSION.SDK_INT >= 28) {
    return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
  } else {
    val constructor = try {
      Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
    } catch (e: NoSuchMethodException) {
      // Hidden async constructor is not available, use a plain handler
      return Handler(this)
    }
    return constructor.newInstance(this, null, true)
  }
}

@JvmOverloads
fun createDispatcher(handler: Handler, name: String? = null): ImmediateDispatcher = HandlerContext(handler, name)
