package com.galrebex.solvelor.ui.widget.base

/**
 * Entry points for widget events; every event except a refresh names its widget.
 */
interface SolveLorWidgetOrchestrator {
    fun onWidgetRemoved(widgetId: String)
    fun onUnlockClicked(widgetId: String)
    fun onClimateStartClicked(widgetId: String)
    fun onClimateStopClicked(widgetId: String)
    fun onLockClicked(widgetId: String)
    fun onWidgetTapped(widgetId: String)
    fun onRefreshRequested()

    /**
     * Empty companion that lets the factory be called as
     * SolveLorWidgetOrchestrator.createSolveLorWidgetOrchestrator(...).
     */
    companion object
}
