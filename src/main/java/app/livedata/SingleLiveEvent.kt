package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logging.warn
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each value set on it at most once. When several observers
 * are registered, only one of them is notified of a change.
 */
internal open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val tag = "SingleLiveEvent"

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            warn(tag, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward the value only if it has not been delivered yet
        super.observe(owner) {
            // Clearing the flag atomically lets one observer take each value and skips replay when
            // an observer becomes active again.
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    override fun setValue(t: T?) {
        // Set before dispatch, because super.setValue notifies active observers synchronously.
        pending.set(true)
        super.setValue(t)
    }
}
