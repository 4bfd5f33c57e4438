package app.pooling

internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    // Adds a listener
    fun addListener(listener: app.pooling.PoolingContainerListener) {
        listeners.add(listener)
    }

    // Notifies all listeners.
    // Iterates in reverse order, so the newest listeners get notified first.
    fun notifyDetached() {
        // Walking backward by index lets a listener remove itself in onDetached without skipping
        // the others.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onDetached()
        }
    }

    // Removes a listener
    fun removeListener(listener: app.pooling.PoolingContainerListener) {
        // If a listener was added more than once, only its first entry is removed.
        listeners.remove(listener)
    }
}
