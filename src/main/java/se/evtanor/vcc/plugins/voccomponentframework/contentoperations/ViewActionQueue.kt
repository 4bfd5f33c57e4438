package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The [ContentOperationHost] a view's bridge hands its content operations. Events sent from any
 * thread run on the main thread, in order, once the observing view is started; events sent before
 * that wait in the queue. The observer is dropped when its owner is destroyed.
 */
class ViewActionQueue<T> : ContentOperationHost<T> {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val pending = ArrayDeque<T.() -> Unit>()
    private var owner: LifecycleOwner? = null
    private var observer: ((T.() -> Unit) -> Unit)? = null

    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> flush()
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycle.removeObserver(this)
                    owner = null
                    observer = null
                }
                else -> Unit
            }
        }
    }

    /** Runs each event through [onEvent] while [lifecycleOwner] is at least started. */
    fun observe(lifecycleOwner: LifecycleOwner, onEvent: (T.() -> Unit) -> Unit) {
        owner?.lifecycle?.removeObserver(lifecycleObserver)
        owner = lifecycleOwner
        observer = onEvent
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    override fun sendEvent(event: T.() -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pending.addLast(event)
            flush()
        } else {
            mainHandler.post { sendEvent(event) }
        }
    }

    private fun flush() {
        val started = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
        val onEvent = observer ?: return
        if (!started) return
        while (pending.isNotEmpty()) {
            onEvent(pending.removeFirst())
        }
    }
}
