package com.galrebex.solvelor.service.lock.lockstatus

interface LockStatusOrchestrator {
    /**
     * Function that handles updating status to widget
     *
     * @param widgetId An ID of the widget
     */
    fun checkStatusForWidget(widgetId: String)

    /**
     * This empty companion lets factory functions be declared as extensions on it.
     */
    companion object
}
