package com.galrebex.solvelor.service.lock.lock

interface LockCarOrchestrator {
    /**
     * Function that starts the car lock process
     *
     * @param widgetId an id of the widget
     */
    fun lockForWidget(widgetId: String)

    /**
     * This empty companion is the receiver for the createLockCarOrchestrator factory extension.
     */
    companion object
}
