package com.galrebex.solvelor.service.lock.unlock

/**
 * List of presenter related to the status of a given Unlock action
 */
interface UnlockCarPresenter {
    /**
     * Shows the unlocking state within the given widget
     */
    fun showUnlockingState(widgetId: Int)

    /**
     * This empty companion anchors the createUnlockCarPresenter extension factory.
     */
    companion object
}
