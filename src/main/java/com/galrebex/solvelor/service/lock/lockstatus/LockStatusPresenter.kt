package com.galrebex.solvelor.service.lock.lockstatus

import vehicle.status.LocksStatus

/**
 * LockStatusPresenter showcases different Central Lock Status values in widget UI
 */

interface LockStatusPresenter {

    /**
     * Updates the given widget with Loading state.
     */
    fun showWidgetLoading(widgetId: Int)

    /**
     * Shows the given LocksStatus values in the widget UI,
     * followed by the widget's details view
     */
    fun showLockStatus(widgetId: Int, lockStatus: LocksStatus)

    /**
     * This empty companion lets factories be declared as extensions, such as
     * createLockStatusPresenter.
     */
    companion object
}
