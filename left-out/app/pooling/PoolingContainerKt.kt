package app.pooling

import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

private val listenerHolderTag = R.id.pooling_container_listener_holder_tag

/**
 * Tag that marks a view as a container for views participating in pooling.
 */
private val isPoolingContainerTag = R.id.is_pooling_container_tag

/**
 * Adds [listener] as a pooling container listener
 */
internal fun android.view.View.addPoolingContainerListener(
    listener: app.pooling.PoolingContainerListener
) {
    getPoolingContainerListenerHolder().addListener(listener)
}

/**
 * Calls `notifyDetached` on the listener holder of every view in this subtree, notifying all of
 * its [PoolingContainerListener] listeners.
 */
internal fun android.view.View.dispatchDetachToDescendants() {
    // allViews includes this view itself. Views that have no holder get an empty one attached as a
    // side effect.
    allViews.forEach { view ->
        view.getPoolingContainerListenerHolder().notifyDetached()
    }
}

/**
 * Calls `notifyDetached` on the listener holder of every child view, notifying all of its
 * [PoolingContainerListener] listeners.
 */
internal fun android.view.ViewGroup.dispatchDetachToChildren() {
    // Only direct children are notified, not deeper descendants; dispatchDetachToDescendants
    // covers the whole subtree.
    children.forEach { view ->
        view.getPoolingContainerListenerHolder().notifyDetached()
    }
}

/**
 * Gets (or creates) view's pooling container listener holder
 */
private fun android.view.View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder {
    // If another kind of object is stored under this tag, this cast throws ClassCastException.
    var listenerHolder = getTag(listenerHolderTag) as PoolingContainerListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = PoolingContainerListenerHolder()
        setTag(listenerHolderTag, listenerHolder)
    }
    return listenerHolder
}

/**
 * Returns true if this view is a pooling container.
 */
internal val android.view.View.isPoolingContainer: Boolean
    get() {
        // A missing tag, or one that is not a Boolean, reads as false.
        return getTag(isPoolingContainerTag) as? Boolean ?: false
    }

/**
 * Returns true if this view is within a pooling container (any of the ancestors is a pooling
 * container).
 */
internal fun android.view.View.isWithinPoolingContainer(): Boolean {
    // Only ancestors are checked, never this view itself.
    for (parent in this.ancestors) {
        // Not every ViewParent is a View, so parents that are not Views are skipped.
        if (parent is android.view.View && parent.isPoolingContainer) {
            return true
        }
    }
    return false
}

/**
 * Removes [listener] as a pooling container listener
 */
internal fun android.view.View.removePoolingContainerListener(
    listener: app.pooling.PoolingContainerListener
) {
    getPoolingContainerListenerHolder().removeListener(listener)
}

/**
 * Marks or unmarks this view as a pooling container.
 */
internal fun android.view.View.setPoolingContainer(isPoolingContainer: Boolean) {
    setTag(isPoolingContainerTag, isPoolingContainer)
}
