/*
 * Splits the item's visibility into a read side, exposed as a StateFlow, and a write side, then
 * combines both into one view-state type.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import kotlinx.coroutines.flow.StateFlow

internal interface ActiveServicesItemContract {

    interface VisibilityReader {
        val visibility: StateFlow<Boolean>
    }

    interface VisibilityWriter {
        fun setVisible(isVisible: Boolean)
    }

    interface ActiveServicesViewState : VisibilityReader, VisibilityWriter

    /**
     * Empty, so that createViewState can be declared as an extension on it.
     */
    companion object
}
