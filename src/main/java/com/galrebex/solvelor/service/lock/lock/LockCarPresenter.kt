package com.galrebex.solvelor.service.lock.lock

interface LockCarPresenter {
    /**
     * Function that displays lock widget to its "Locking" state
     *
     * @param widgetId id of the widget
     */
    fun showLockingState(widgetId: Int)

    /**
     * This empty companion is the receiver for the createLockCarPresenter factory extension.
     */
    companion object
}
